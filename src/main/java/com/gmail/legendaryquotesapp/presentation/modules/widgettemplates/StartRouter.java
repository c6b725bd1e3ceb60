/*
 * Supplies the start destination and opens the template editor by name.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

public interface StartRouter {
    StartDestination getStartDestination();

    void openTemplateEditor(String templateName);
}
