/*
 * Gson-bound base type that keeps an element's "dependencies" field as raw JSON; it stays null
 * when the field is absent, and DependencyParser.parseDependencies rejects null, so check before
 * parsing.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ElementDependencies {
    @SerializedName(value = "dependencies")
    private JsonObject dependencies;

    public final JsonObject getDependencies() {
        return this.dependencies;
    }

    public final void setDependencies(JsonObject dependencies) {
        this.dependencies = dependencies;
    }
}
