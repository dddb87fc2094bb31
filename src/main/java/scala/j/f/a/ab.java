package scala.j.f.a;

import scala.b.e.ch;

public abstract class ab {
    private boolean a = false;

    public abstract int a();

    public abstract ch b();

    public abstract ch c();

    public boolean h() {
        return a;
    }

    public void a(boolean done) {
        this.a = done;
    }
}
