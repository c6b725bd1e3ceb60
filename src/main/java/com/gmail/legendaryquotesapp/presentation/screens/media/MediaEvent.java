/*
 * A closed set of media-screen events: Idle is a single shared instance with no data, and
 * OpenMediaLink carries a Uri that cannot be null. The base constructor is private, so subclasses
 * reach it through the marker-taking constructor and pass null as the marker. OpenMediaLink's
 * equals and hashCode depend only on its link, so two events holding equal links are
 * interchangeable.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaEvent{
	public static final class Idle extends MediaEvent{
		public static final MediaEvent.Idle INSTANCE = new MediaEvent.Idle();
		
		private Idle(){
super(null);
		}
	}
	
	private MediaEvent(){
super();
	}

	public MediaEvent(DefaultConstructorMarker marker){
this();
	}
	
	public static final class OpenMediaLink extends MediaEvent{
		private final Uri link;

		public final Uri getLink(){
return this.link;
		}

		@Override
		public boolean equals(Object other){
			if(this == other){
return true;
			}
			if(!(other instanceof MediaEvent.OpenMediaLink)){
return false;
			}
MediaEvent.OpenMediaLink event = ((MediaEvent.OpenMediaLink)other);
			if(!Intrinsics.areEqual(this.link, event.link)){
return false;
			}
			return true;
		}

		@Override
		public int hashCode(){
			int linkHash;
			int result = 0;
			Uri currentLink = this.link;
			if(currentLink != null){
				linkHash = currentLink.hashCode();
			}
else{
				linkHash = 0;
			}
			// The link alone makes up the hash, so it always matches the link's own hashCode.
			result = linkHash;
			return result;
		}

		@Override
		public String toString(){
			return "OpenMediaLink(link=" + this.link + ")";
		}

		public OpenMediaLink(Uri link){
super(null);
			Intrinsics.checkParameterIsNotNull(link, "link");
this.link = link;
		}
	}
}
