package com.gmail.maxim.glukhov16.scalableadapter.module;

import android.view.View;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds one item into the view made by its {@link ItemModule}. Only {@link #bind} must be written;
 * the rest have defaults in {@link DefaultImpls}, which implementers may call.
 */
public interface ViewBinder<T> {

  void bind(T data);

  default void clear() {
  }

  /** The bound view, when the binder exposes it; null by default. */
  @Nullable
  default View getView() {
    return DefaultImpls.getView(this);
  }

  /** Height as a fraction of the list's height, or null to keep the layout's own height. */
  @Nullable
  default Float getRelativeHeight() {
    return DefaultImpls.getRelativeHeight(this);
  }

  default void onAttachedToWindow() {
    DefaultImpls.onAttachedToWindow(this);
  }

  default void onDetachedFromWindow() {
    DefaultImpls.onDetachedFromWindow(this);
  }

  /** Receives the adapter's hook listeners, keyed by hook event class. */
  default void setSubscribers(@NotNull Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
    DefaultImpls.setSubscribers(this, subscribers);
  }

  /** The hook of the given type for this binder, wired to the listener registered for that type. */
  @NotNull
  default <H> HookEvent<H> getHook(@NotNull Class<? extends HookEvent<H>> type) {
    return DefaultImpls.getHook(this, type);
  }

  final class DefaultImpls {

    private static final Map<ViewBinder<?>, Map<Class<?>, Function1<Object, Unit>>> SUBSCRIBERS = new WeakHashMap<>();
    private static final Map<ViewBinder<?>, Map<Class<?>, HookEvent<?>>> HOOKS = new WeakHashMap<>();

    private DefaultImpls() {
    }

    @Nullable
    public static <T> View getView(@NotNull ViewBinder<T> binder) {
      return null;
    }

    @Nullable
    public static <T> Float getRelativeHeight(@NotNull ViewBinder<T> binder) {
      return null;
    }

    public static <T> void onAttachedToWindow(@NotNull ViewBinder<T> binder) {
    }

    public static <T> void onDetachedFromWindow(@NotNull ViewBinder<T> binder) {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> void setSubscribers(@NotNull ViewBinder<T> binder,
        @NotNull Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
      Map<Class<?>, Function1<Object, Unit>> own = SUBSCRIBERS.get(binder);
      if (own == null) {
        own = new HashMap<>();
        SUBSCRIBERS.put(binder, own);
      }
      own.putAll(subscribers);
      // Hooks made before the listeners arrived are wired now.
      Map<Class<?>, HookEvent<?>> hooks = HOOKS.get(binder);
      if (hooks != null) {
        for (Map.Entry<Class<?>, HookEvent<?>> entry : hooks.entrySet()) {
          Function1<Object, Unit> listener = own.get(entry.getKey());
          if (listener != null) {
            ((HookEvent<Object>) entry.getValue()).subscribe(listener);
          }
        }
      }
    }

    /** One hook instance per binder and type, made with the type's constructor without parameters. */
    @NotNull
    @SuppressWarnings("unchecked")
    public static synchronized <T, H> HookEvent<H> getHook(@NotNull ViewBinder<T> binder, @NotNull Class<? extends HookEvent<H>> type) {
      Map<Class<?>, HookEvent<?>> hooks = HOOKS.get(binder);
      if (hooks == null) {
        hooks = new HashMap<>();
        HOOKS.put(binder, hooks);
      }
      HookEvent<H> hook = (HookEvent<H>) hooks.get(type);
      if (hook == null) {
        try {
          Constructor<? extends HookEvent<H>> constructor = type.getDeclaredConstructor();
          constructor.setAccessible(true);
          hook = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalArgumentException("Unknown hook type: " + type, e);
        }
        hooks.put(type, hook);
        Map<Class<?>, Function1<Object, Unit>> own = SUBSCRIBERS.get(binder);
        Function1<Object, Unit> listener = own != null ? own.get(type) : null;
        if (listener != null) {
          ((HookEvent<Object>) hook).subscribe(listener);
        }
      }
      return hook;
    }
  }
}
