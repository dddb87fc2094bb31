// Stand-in for the typed-list kit's derivation evidence (short-named); nothing is read from it.
package f;

public interface G {}
