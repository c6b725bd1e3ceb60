/*
 * Immutable value for one media row: id, name, description and image URL. The constructor rejects
 * null for each field, and equality, hash and text form all cover the same four fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemData {
    private final String id;
    private final String name;
    private final String description;
    private final String imageUrl;
    
    public MediaItemData(String id, String name, String description, String imageUrl) {
        
        // Each check runs before any field is set, so an instance with a null field cannot be
        // built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getImageUrl() {
        return this.imageUrl;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaItemData)) {
            return false;
        } else {
            MediaItemData otherData = (MediaItemData)other;
            // Compares the fields one by one; an object of any other class is never equal, even if
            // its values match.
            return Intrinsics.areEqual(this.id, otherData.id) && Intrinsics.areEqual(this.name, otherData.name) && Intrinsics.areEqual(this.description, otherData.description) && Intrinsics.areEqual(this.imageUrl, otherData.imageUrl);
        }
    }
    
    /**
     * Folds the four hashes as ((id*31 + name)*31 + description)*31 + imageUrl, with int overflow
     * wrapping around. For field hashes 1, 2, 3 and 4 this gives ((31+2)*31+3)*31+4 = 31810. The
     * null branches would yield 0, but the constructor's checks keep them from being reached.
     */
    public int hashCode() {
        String field = this.id;
        int fieldHash = field != null ? field.hashCode() : 0;
        int result = fieldHash * 31;
        field = this.name;
        fieldHash = field != null ? field.hashCode() : 0;
        result = (result + fieldHash) * 31;
        field = this.description;
        fieldHash = field != null ? field.hashCode() : 0;
        result = (result + fieldHash) * 31;
        field = this.imageUrl;
        fieldHash = field != null ? field.hashCode() : 0;
        return result + fieldHash;
    }
    
    public String toString() {
        return "MediaItemData(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ")";
    }
}
