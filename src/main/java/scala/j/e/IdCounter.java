/*
 * Hands out consecutive ints from the given first value; next returns the current value and then
 * increments it, so a start of 5 yields 5, 6, 7.
 */
package scala.j.e;

public class IdCounter {
    private int nextId;

    public IdCounter(int first) {
        this.nextId = first;
    }

    public int next() {
        return nextId++;
    }
}
