/*
 * Maps a Java boolean to the TrueConst or FalseConst value.
 */
package scala.j.e;

public enum BooleanLiterals {
    a;

    public Value of(boolean value) {
        return value ? TrueConst.a : FalseConst.a;
    }
}
