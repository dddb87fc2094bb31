package scala.j.f.a;

import scala.b.e.ch;

public abstract class Def {
    private boolean live = false;

    public abstract int id();

    public abstract ch dependencies();

    public abstract ch users();

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
