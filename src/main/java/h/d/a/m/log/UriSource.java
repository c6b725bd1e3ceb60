package h.d.a.m.log;

import android.net.Uri;

import java.util.List;

import m.a.y;

public interface UriSource {
   y<List<Uri>> observeUris();
}
