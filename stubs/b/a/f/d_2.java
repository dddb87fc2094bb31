// Stand-in for the option-parser kit's parser of a field list (obfuscated): its result is an f.u list of the values.
package b.a.f;

public interface d_2 extends k {}
