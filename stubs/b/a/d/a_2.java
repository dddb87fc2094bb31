// Stand-in for the option-parser kit's default of one option (short-named).
package b.a.d;

public record a_2(Object a) {}
