/*
 * Kotlin reflection object for EditorProject's type property. get returns the receiver's
 * getType(), and getName, getOwner and getSignature describe the property to KProperty1 users.
 * INSTANCE is the shared reference.
 */
package app.editor.stock;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to EditorProject.type
final class EditorTypeProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new EditorTypeProperty();

    @Override
    public Object get(Object receiver) {
        // A receiver that is not an EditorProject fails here with ClassCastException.
        return ((EditorProject) receiver).getType();
    }

    @Override
    public String getName() {
        return "type";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorProject.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter; it must stay in step with getType's return type.
        return "getType()Lcom/gmail/legendaryquotesapp/io/editor/EditorProjectType;";
    }
}
