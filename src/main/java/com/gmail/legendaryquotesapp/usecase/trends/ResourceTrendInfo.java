/*
 * Value holder for a resource's trend rank, whose equality, hash and text all come from the rank
 * alone.
 */
package com.gmail.legendaryquotesapp.usecase.trends;

public final class ResourceTrendInfo {
    private final int rank;

    public ResourceTrendInfo(int rank) {
        this.rank = rank;
    }

    public final int getRank() {
        return this.rank;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other class, and null, are never equal.
        if ((obj instanceof ResourceTrendInfo) && this.rank == ((ResourceTrendInfo) obj).rank) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The rank itself is the hash, so rank 3 hashes to 3 and equals any other
        // ResourceTrendInfo with rank 3.
        return this.rank;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceTrendInfo(rank=");
        sb.append(this.rank);
        sb.append(")");
        return sb.toString();
    }
}
