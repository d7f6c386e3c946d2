package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Centralized launcher for Activity instances using the app's
 * central lifecycle helper for consistent intent handling and stacking.
 * <p>
 * Activity subclasses are launched directly; other classes are instantiated
 * and their runIntent methods are invoked.
 */
public final class ActivityLauncher {

  /**
   * Launches an explicit Intent using the central lifecycle helper.
   */
  public static void launchIntent(Activity activity, Intent intent) {
    // prepareLaunch runs before every launch in this class, keeping the helper's state consistent.
    ActivityLifecycleHelper.prepareLaunch();
    ActivityLifecycleHelper.launch(activity, new IntentRequest(activity, intent));
  }

  /**
   * Launches an action by resolving the class name at runtime.
   *
   * @param currentActivity The current visible Activity (used for integration & stacking)
   * @param packageRelativeClass e.g. "ActivityX" (will be prefixed with currentActivity's package)
   * @param actionName human-readable action name
   */
  public static void launchByName(Activity currentActivity, String packageRelativeClass, String actionName) {
    // The name is resolved against the package name, so packageRelativeClass must not carry its
    // own package prefix.
    String fullClassName = currentActivity.getPackageName() + "." + packageRelativeClass;

    try {
      // A missing class ends in the ClassNotFoundException branch, so nothing launches.
      Class<?> targetClass = Class.forName(fullClassName);

      // Activities are started directly
      if (Activity.class.isAssignableFrom(targetClass)) {
        Intent intent = new Intent(currentActivity, targetClass);
        // CLEAR_TOP makes an existing instance further down the stack come to the front instead of
        // a duplicate being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        ActivityLifecycleHelper.prepareLaunch();
        ActivityLifecycleHelper.launch(currentActivity, new IntentRequest(currentActivity, intent));
        return;
      }

      // Otherwise instantiate the class and call each of its runIntent methods
      Object targetObject = targetClass.newInstance();
      // Every declared method named runIntent is invoked with the activity, so one taking other
      // parameters throws IllegalArgumentException, which is not caught.
      for (Method method : targetClass.getDeclaredMethods()) {
        if (method.getName().equals("runIntent")) {
          try {
            // An exception thrown inside runIntent is swallowed and the remaining runIntent
            // methods still run.
            method.invoke(targetObject, currentActivity);
          } catch (InvocationTargetException ignored) {
            // Failures are ignored
          }
        }
      }
    } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
    }
  }
}
