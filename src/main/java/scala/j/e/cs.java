package scala.j.e;

public enum cs {
    a;

    public cr a(boolean value) {
        return value ? cK.a : cy.a;
    }
}
