/*
 * Text helpers for log output: formatJson re-indents a JSON string with newlines and tabs, calling
 * addIndentBlank for the padding, and decodeUnicode turns backslash escape sequences back into
 * characters. Both work character by character on the raw text without parsing it.
 */
package com.fennotec.androidsdk.utils;

public class LogGsonUtil {


    /**
     * 得到格式化json数据  缩进用\t 换行用\n
     */
    public static String formatJson(String jsonStr) {

        if (null == jsonStr || "".equals(jsonStr))
            return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        // No quote state is tracked, so brackets and commas inside string values are laid out the
        // same way. Example: {"a":1,"b":[2]} gives the lines {, \t"a":1,, \t"b":[, \t\t2, \t] and
        // }.
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Indent drops before padding so the closing bracket lines up with its opener;
                    // a negative indent makes addIndentBlank append nothing.
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma preceded by a backslash stays on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }


    /**
     * 添加缩进
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * 把\\uxxxx及\\t、\\r、\\n、\\f等转义序列还原成字符
     */
    public static String decodeUnicode(final String dataStr) {
        int length = dataStr.length();
        final StringBuffer buffer = new StringBuffer(length);
        int index = 0;
        while (index < length) {
            char current = dataStr.charAt(index++);
            if (current == '\\') {
                char escaped = dataStr.charAt(index++);
                if (escaped == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        char hex = dataStr.charAt(index++);
                        switch (hex) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + hex - '0';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + hex - 'A';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + hex - 'a';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    buffer.append((char) value);
                } else {
                    if (escaped == 't') {
                        escaped = '\t';
                    } else if (escaped == 'r') {
                        escaped = '\r';
                    } else if (escaped == 'n') {
                        escaped = '\n';
                    } else if (escaped == 'f') {
                        escaped = '\f';
                    }
                    // Other escapes keep their second character and drop the backslash, so \"
                    // becomes " and \\ becomes \.
                    buffer.append(escaped);
                }
            } else {
                buffer.append(current);
            }
        }
        return buffer.toString();
    }

}
