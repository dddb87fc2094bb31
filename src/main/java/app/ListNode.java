package app;

import java.util.List;

/** A list of nodes. */
public record ListNode(List<Node> items) implements Node {}
