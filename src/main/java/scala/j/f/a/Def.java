/*
 * Abstract node of the def-use graph: an id, dependency and user buffers, and a live flag that
 * DefUseBuilder's markLive sets.
 */
package scala.j.f.a;

import scala.collection.mutable.UnrolledBuffer;

public abstract class Def {
    private boolean live = false;

    public abstract int id();

    public abstract UnrolledBuffer dependencies();

    public abstract UnrolledBuffer users();

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
