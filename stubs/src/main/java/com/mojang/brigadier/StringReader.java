// Stand-in for Brigadier's StringReader: a cursor over the command line that reads space-separated tokens and numbers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public String readToken() {
        int start = cursor;
        while (canRead() && peek() != ' ') cursor++;
        return string.substring(start, cursor);
    }
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        // Reads up to the next space, unlike Brigadier, which stops at the first non-number
        // character, so 5abc throws here instead of giving 5.
        String token = readToken();
        try {
            if (token.matches("-?\\d+")) return Integer.parseInt(token);
        } catch (NumberFormatException tooLarge) { }
        throw error(start, "Expected an integer but found '" + token + "'");
    }
    public float readFloat() throws CommandSyntaxException {
        int start = cursor;
        String token = readToken();
        if (token.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) return Float.parseFloat(token);
        throw error(start, "Expected a number but found '" + token + "'");
    }
    public CommandSyntaxException error(int at, String text) { cursor = at; return new CommandSyntaxException(() -> text, string, at); }
}
