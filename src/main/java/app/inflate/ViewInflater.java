/*
 * Acts as a layout inflater factory that builds each view and reports which of its attributes
 * point at string, color, drawable or attr resources. onCreateView drives the flow: blacklisted
 * names yield null at once, the AppCompat delegate gets the first try, and the local createView
 * falls back to the platform inflater and then to reflection. For every view that gets built, the
 * resource attributes are collected and passed to the callback before the view is returned. A null
 * result lets LayoutInflater handle the tag itself. Reflected constructors are cached per
 * instance, keyed by tag name.
 */
package app.inflate;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class ViewInflater implements LayoutInflater.Factory2 {
    /**
     * Resource type names whose references are reported; references to any other type, such as
     * layout or dimen, are dropped.
     */
    private static final Set<String> RESOURCE_TYPES = SetsKt.setOf(
            new String[]{"string", "color", "drawable", "attr"}
    );

    private final AppCompatDelegate delegate;
    private final ViewCallback callback;
    private final Set<String> viewNameBlacklist;
    /**
     * Keyed by the tag name as written in the layout, so "Button" and "android.widget.Button" get
     * separate entries; entries are never removed.
     */
    private final HashMap<String, Constructor<? extends Object>> constructorCache;

    public ViewInflater(AppCompatDelegate delegate, ViewCallback callback, Set<String> viewNameBlacklist) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(viewNameBlacklist, "viewNameBlacklist");


        this.delegate = delegate;
        this.callback = callback;
        this.viewNameBlacklist = viewNameBlacklist;
        this.constructorCache = new HashMap();
    }

    /**
     * Returns the cached constructor for the name, or loads the class and looks up its public
     * (Context, AttributeSet) constructor, throwing when the class or that constructor is not
     * found.
     */
    private Constructor<? extends Object> loadConstructor(Context context, String name, boolean isSimpleName) throws ClassNotFoundException, NoSuchMethodException {
        Constructor constructor =  constructorCache.get(name);
        if (constructor != null) {
            return constructor;
        } else {
            Class viewClass;
            if (isSimpleName) {
                try {
                    // A simple name such as "TextView" is tried as android.view.TextView first and
                    // then as android.widget.TextView; a miss in both packages propagates to the
                    // caller.
                    viewClass = context.getClassLoader().loadClass("android.view." + name);
                } catch (ClassNotFoundException notInViewPackage) {
                    viewClass = context.getClassLoader().loadClass("android.widget." + name);
                }
            } else {
                viewClass = context.getClassLoader().loadClass(name);
            }

            if (viewClass != null) {
                constructor = viewClass.getConstructor(Context.class, AttributeSet.class);
                Intrinsics.checkExpressionValueIsNotNull(constructor, "viewClass.getConstructor\u2026AttributeSet::class.java)");
                constructor.setAccessible(true);
                this.constructorCache.put(name, constructor);
                return constructor;
            } else {
                return null;
            }
        }
    }

    /**
     * Builds a view without the delegate, returning null for fragment tags and whenever both the
     * inflater and reflection fail.
     */
    private View createView(Context context, String name, AttributeSet attrs) {
        if (Intrinsics.areEqual(name, "fragment")) {
            return null;
        } else {
            // A name without a dot, such as "Button", is treated as a framework widget;
            // "my.pkg.Chart" is passed whole with an empty prefix.
            boolean isSimpleName = StringsKt.indexOf((CharSequence) name, '.', 0, false) == -1;
            LayoutInflater inflater = LayoutInflater.from(context);

            try {
                if (isSimpleName) {
                    View view;
                    try {
                        view = inflater.createView(name, "android.view.", attrs);
                    } catch (ClassNotFoundException notInViewPackage) {
                        view = inflater.createView(name, "android.widget.", attrs);
                    }
                    return view;
                }
                return inflater.createView(name, "", attrs);
            } catch (Throwable ignored) {
                try {
                    Constructor constructor = this.loadConstructor(context, name, isSimpleName);
                    Object o;
                    if (constructor != null) {
                        o = constructor.newInstance(context, attrs);
                    } else {
                        o = null;
                    }

                    // An object that is not a View is discarded and returned as null.
                    return (View) (o instanceof View ? o : null);
                } catch (Throwable reflectionFailed) {
                    return null;
                }
            }
        }
    }

    /**
     * Maps attribute names to resource ids for values written as '@' or '?' followed by a decimal
     * id, which is how compiled layouts present references.
     */
    private Map<String, Integer> collectResourceAttributes(AttributeSet attrs, Resources resources) {
        Map<String, Integer> attributes = new HashMap();
        int attrCount = attrs.getAttributeCount();

        for (int i = 0; i < attrCount; ++i) {
            String attributeValue = attrs.getAttributeValue(i);
            Intrinsics.checkExpressionValueIsNotNull(attributeValue, "attributeValue");
            // For example, "@2131034112" gives the id 2131034112, which is kept under its
            // attribute name, say "textColor", only when its type name is in RESOURCE_TYPES.
            if (StringsKt.startsWith((CharSequence) attributeValue, '@', false) || StringsKt.startsWith(attributeValue, "?", false)) {
                String idString = attributeValue.substring(1);
                Intrinsics.checkExpressionValueIsNotNull(idString, "(this as java.lang.String).substring(startIndex)");
                int resourceId;
                try {
                    resourceId = Integer.parseInt(idString);
                } catch (NumberFormatException notAReference) {
                    // Plain text that only starts with '@' or '?'
                    continue;
                }
                // An id of 0 is skipped before the type lookup.
                if (resourceId != 0 && RESOURCE_TYPES.contains(resources.getResourceTypeName(resourceId))) {
                    String attributeName = attrs.getAttributeName(i);
                    Intrinsics.checkExpressionValueIsNotNull(attributeName, "attributeName");
                    attributes.put(attributeName, resourceId);
                }
            }
        }

        return attributes;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        // Blacklisted names return null before the delegate runs, so the callback is never invoked
        // for them.
        if (viewNameBlacklist.contains(name)) {
            return null;
        }

        // The delegate gets the first try so that its compat widgets replace the framework ones;
        // the local fallback runs only when the delegate returns null.
        View view = this.delegate.createView(parent, name, context, attrs);
        if (view == null) {
            view = this.createView(context, name, attrs);
        }

        // The callback runs once for each created view, receiving an empty map when no attribute
        // qualifies.
        if (view != null) {
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            Map attributes = this.collectResourceAttributes(attrs, resources);
            this.callback.onAttributesParsed(view, attributes);
        }

        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        // The parentless variant forwards with a null parent.
        return this.onCreateView(null, name, context, attrs);
    }
}
