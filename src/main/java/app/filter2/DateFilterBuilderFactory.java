/*
 * Dagger factory whose get and provideInstance each build a new DateFilterBuilder, while
 * getInstance returns the single factory held by DateFilterBuilderHolder.
 */
package app.filter2;

import dagger.internal.Factory;

public final class DateFilterBuilderFactory implements Factory<DateFilterBuilder> {
  @Override
  public DateFilterBuilder get() {
    return provideInstance();
  }

  public static DateFilterBuilder provideInstance() {
    return new DateFilterBuilder();
  }

  public static DateFilterBuilderFactory getInstance() {
    return DateFilterBuilderHolder.instance;
  }
}
