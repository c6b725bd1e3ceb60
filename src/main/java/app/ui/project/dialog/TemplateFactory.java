/*
 * Kotlin function reference to the no-argument EditorProjectFormDataBuilder constructor, given to
 * the form dialog as its builder source. Each invoke() returns a new builder; the single INSTANCE
 * is shared, and name and signature describe a constructor for reflection.
 */
package app.ui.project.dialog;

import app.editor.project.EditorProjectFormDataBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TemplateFactory
        extends FunctionReference
        implements Function0 {

    TemplateFactory() {
        super(0);
    }

    @Override
    public final EditorProjectFormDataBuilder invoke() {
        return new EditorProjectFormDataBuilder();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorProjectFormDataBuilder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    /**
     * One stateless instance serves every caller, since each call builds its own builder.
     */
    public static final TemplateFactory INSTANCE = new TemplateFactory();
}
