// Stand-in for Brigadier's CommandDispatcher: holds the command tree and parses, checks and runs a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public RootCommandNode<S> getRoot() { return root; }
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        do {
            if (node != root) reader.skip();
            int start = reader.getCursor();
            String token = reader.readToken();
            CommandNode<S> next = node.getChild(token);
            if (!(next instanceof LiteralCommandNode && next.canUse(source))) next = null;
            CommandSyntaxException parseError = null;
            // Takes the first argument child that parses, in insertion order, and skips arguments
            // once a literal matched; Brigadier itself parses every relevant child and keeps the
            // best result.
            for (CommandNode<S> child : node.getChildren()) {
                if (next != null) break;
                if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    arguments.put(argument.getName(), argument.getType().parse(reader));
                    next = child;
                } catch (CommandSyntaxException e) {
                    if (parseError == null) parseError = e;
                    reader.setCursor(start + token.length());
                }
            }
            if (next == null) throw parseError != null ? parseError : reader.error(start, "Unknown command '" + token + "'");
            node = next;
        } while (reader.canRead());
        if (node.getCommand() == null) throw reader.error(input.length(), "Incomplete command");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
