// Stand-in for Icepick's entry point (the Icepick library is not served): finds the generated
// <Class>$$Icepick class of the target's class and of each of its superclasses and runs them, the
// superclasses' first on save and last on restore, as the generated classes expect.
package icepick;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Icepick {

  private Icepick() {
  }

  public static <T> void saveInstanceState(T target, Bundle state) {
    List<Injector.Object<T>> injectors = injectors(target);
    for (int i = injectors.size() - 1; i >= 0; i--) {
      injectors.get(i).save(target, state);
    }
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    for (Injector.Object<T> injector : injectors(target)) {
      injector.restore(target, state);
    }
  }

  /** The generated injectors of the target's class hierarchy, the most derived class first. */
  @SuppressWarnings("unchecked")
  private static <T> List<Injector.Object<T>> injectors(T target) {
    List<Injector.Object<T>> injectors = new ArrayList<>();
    // Finds the injectors by reflection on every call, unlike Icepick, which caches them per
    // class.
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
      String name = c.getName();
      if (name.startsWith("android.") || name.startsWith("java.")) {
        break;
      }
      try {
        Class<?> injector = Class.forName(name + "$$Icepick", true, c.getClassLoader());
        injectors.add((Injector.Object<T>) injector.getDeclaredConstructor().newInstance());
      } catch (ClassNotFoundException e) {
        // This class has no @State fields.
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to run " + name + "$$Icepick", e);
      }
    }
    return injectors;
  }
}
