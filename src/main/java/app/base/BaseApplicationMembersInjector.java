/*
 * Static injection hook that writes the lazy Event provider into a BaseApplication's protected
 * component field.
 */
package app.base;

import app.message.Event;
import dagger.Lazy;
import dagger.MembersInjector;

public abstract class BaseApplicationMembersInjector implements MembersInjector<BaseApplication> {

  public static void injectComponent(BaseApplication instance, Lazy<Event> component) {
    instance.component = component;
  }
}
