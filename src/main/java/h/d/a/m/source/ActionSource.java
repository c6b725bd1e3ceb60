package h.d.a.m.source;

import java.util.List;

import m.a.y;

/**
 * Exposes the current list of actions through the stream type y; nothing here says how often it
 * emits.
 */
public interface ActionSource {
   y<List<Action>> observeActions();
}
