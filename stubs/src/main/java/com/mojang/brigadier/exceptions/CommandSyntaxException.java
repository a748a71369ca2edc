// Stand-in for Brigadier's CommandSyntaxException: a command line that cannot run, with its message and position.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final Message message;
    private final String input;
    private final int cursor;
    public CommandSyntaxException(Message message, String input, int cursor) { this.message = message; this.input = input; this.cursor = cursor; }
    public Message getRawMessage() { return message; }
    public String getInput() { return input; }
    public int getCursor() { return cursor; }
    @Override public String getMessage() { return message.getString() + " in '" + input + "' at position " + cursor; }
}
