package app;

/** A string leaf. */
public record TextNode(String value) implements Node {}
