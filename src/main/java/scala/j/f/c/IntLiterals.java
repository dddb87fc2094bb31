/*
 * Converts between integer literals and plain longs. read widens a byte, short, int or long
 * literal to a sign-extended long in Some, and gives None for any other value. make narrows a long
 * back into a literal of the given type, so a round trip keeps only that type's low bits: 300 made
 * as a byte reads back as 44.
 */
package scala.j.f.c;

import scala.j.e.TypeInfo;
import scala.j.e.BoolType;
import scala.j.e.ByteType;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.IntValue;
import scala.j.e.LongValue;
import scala.j.e.ShortValue;
import scala.j.e.ShortType;
import scala.j.e.Value;
import scala.j.e.BooleanLiterals;
import scala.j.e.ByteValue;

public final class IntLiterals {
    public static final IntLiterals INSTANCE = new IntLiterals();

    // Reads an integer literal as a sign-extended long.
    public scala.Option read(Value value) {
        if (value instanceof ByteValue v) return new scala.Some(scala.runtime.BoxesRunTime.boxToLong((long) v.value()));
        if (value instanceof ShortValue v) return new scala.Some(scala.runtime.BoxesRunTime.boxToLong((long) v.value()));
        if (value instanceof IntValue v) return new scala.Some(scala.runtime.BoxesRunTime.boxToLong((long) v.value()));
        if (value instanceof LongValue v) return new scala.Some(scala.runtime.BoxesRunTime.boxToLong(v.value()));
        return scala.None$.MODULE$;
    }

    // Builds the literal of an integer type, keeping only the type's width of value.
    public Value make(long value, TypeInfo type) {
        if (ByteType.a.equals(type)) return new ByteValue((byte) value);
        if (ShortType.a.equals(type)) return new ShortValue((short) value);
        if (IntType.a.equals(type)) return new IntValue((int) value);
        if (LongType.a.equals(type)) return new LongValue(value);
        // A boolean keeps only the lowest bit, so 2 gives false and 3 gives true.
        if (BoolType.a.equals(type)) return BooleanLiterals.a.of((value & 1L) != 0L);
        // Any type other than these five throws MatchError carrying the type.
        throw new scala.MatchError(type);
    }
}
