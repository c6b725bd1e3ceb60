/*
 * Kotlin constructor reference to EditorProjectFormDataBuilder's no-argument constructor, passed
 * to FormDialog as the result-builder factory; each invoke returns a new builder.
 */
package app.editor.project.aspectratio;

import app.editor.project.EditorProjectFormDataBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ProjectResultFactory extends FunctionReference implements Function0 {
    public static final ProjectResultFactory INSTANCE;

    @Override
    public final EditorProjectFormDataBuilder invoke() {
        return new EditorProjectFormDataBuilder();
    }

    ProjectResultFactory() {
        super(0);
    }

    /**
     * getOwner, getName and getSignature describe the referenced constructor to Kotlin reflection,
     * naming it "<init>" with signature "<init>()V".
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return (KDeclarationContainer)Reflection.getOrCreateKotlinClass(EditorProjectFormDataBuilder.class);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }

    static {
        INSTANCE = new ProjectResultFactory();
    }
}
