package app.editor.stock;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

// Property reference to EditorProject.type
final class EditorTypeProperty extends y {
    /**
     * Single shared instance; the class holds no state, so one reference serves every caller.
     */
    public static final i_2 INSTANCE = new EditorTypeProperty();

    @Override
    public Object get(Object receiver) {
        return ((EditorProject) receiver).getType();
    }

    @Override
    public String getName() {
        return "type";
    }

    @Override
    public d_2 n() {
        return Reflection.b(EditorProject.class);
    }

    @Override
    public String p() {
        // JVM signature of the getter read in get, which returns an EditorProjectType.
        return "getType()Lcom/gmail/legendaryquotesapp/io/editor/EditorProjectType;";
    }
}
