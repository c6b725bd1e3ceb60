/*
 * MutableLiveData that hands each set or posted value to each observer at most once. Every
 * observer is wrapped. setValue and postValue flag all registered observers as pending before
 * delegating, and the wrapper forwards a change only if it can clear its observer's flag. A new
 * observer starts unflagged, so the value LiveData replays on registration or on a lifecycle
 * restart is swallowed.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
   // Marks per observer whether a new value is waiting to be delivered.
   private final HashMap<Observer<?>, Boolean> pendingObservers = new HashMap<>();
   // The wrapper registered with the live data for each observer passed to observe.
   private final HashMap<Observer<?>, Observer<T>> wrappers = new HashMap<>();

   @Override
   public void observe(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      synchronized (this.pendingObservers) {
         this.pendingObservers.put(observer, false);
      }
      Observer<T> wrapper = new Observer<T>() {
         @Override
         public final void onChanged(T it) {
            boolean pending;
            synchronized (pendingObservers) {
               // Reading and clearing the flag in one put under the lock means one flagged value
               // is forwarded only once. A removed observer has no entry, and its null result does
               // not count as true.
               pending = Intrinsics.areEqual(pendingObservers.put(observer, false), true);
            }
            if (pending) {
               observer.onChanged(it);
            }

         }
      };
      this.wrappers.put(observer, wrapper);
      super.observe(owner, wrapper);
   }

   @Override
   public void postValue(T value) {
      // The flags are set at once, but LiveData delivers a post later on the main thread, so
      // several posts made before then are delivered once, with the latest value.
      synchronized (this.pendingObservers) {
         Iterator iterator = this.pendingObservers.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<Observer<?>, Boolean> entity = (Map.Entry)iterator.next();
            entity.setValue(true);
         }
      }

      super.postValue(value);
   }

   @Override
   public void removeObserver(Observer<? super T> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      synchronized (this.pendingObservers) {
         this.pendingObservers.remove(observer);
      }
      // The live data holds the wrapper, not the caller's observer, so the wrapper is what must be
      // removed; when there is none, the argument is removed as given.
      Observer<T> wrapper = this.wrappers.remove(observer);
      if (wrapper != null) {
         super.removeObserver(wrapper);
      } else {
         super.removeObserver(observer);
      }
   }

   @Override
   public void setValue(T value) {
      synchronized (this.pendingObservers) {
         Iterator iterator = this.pendingObservers.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<Observer<?>, Boolean> entity = (Map.Entry)iterator.next();
            entity.setValue(true);
         }
      }

      super.setValue(value);
   }
}
