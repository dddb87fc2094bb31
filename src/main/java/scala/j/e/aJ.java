package scala.j.e;

public enum aJ {
    a;

    public String a(Object signature, String prefix) {
        String text = String.valueOf(signature);
        return prefix + text.length() + text;
    }

    public String a() {
        return "";
    }
}
