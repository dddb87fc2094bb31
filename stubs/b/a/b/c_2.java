// Stand-in for the option-parser kit's parser of one option's value (short-named): a() tells a flag, a(before, arg) reads a value, b() is the value when absent (null: required).
package b.a.b;

public interface c_2 {

  boolean a();

  Object a(Object before, String arg);

  Object b();
}
