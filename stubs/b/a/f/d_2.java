// Stand-in for the option-parser kit's parser of a field list (short-named): its result is an HList of the values.
package b.a.f;

public interface d_2 extends k {}
