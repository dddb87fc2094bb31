/*
 * Holds one shared instance, set by its static initializer; defaultInstance returns the shared
 * Steps.
 */
package app.task;

public final class StepInstances {
  public static StepInstances instance;

  public Object defaultInstance() {
    return Steps.instance;
  }

  private StepInstances() {
    instance = this;
  }

  static {
    new StepInstances();
  }

}
