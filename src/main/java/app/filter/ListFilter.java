/*
 * Decides whether menu entries may be shown by testing a text rule against a list of strings,
 * which by default is the current account's tags from the session store. A rule is one or more
 * alternatives joined by "||". Each alternative matches when the list contains it or, with a
 * leading '!', when the list does not. Blank rules pass, as do a zero id in matchesId and a zero
 * start in matchesRange; a rule that fails in isAllowed also calls onRejected.
 */
package app.filter;

import app.menu2.MenuFilter;
import app.resources2.TextResolver;
import app.session2.SessionStore;
import app.util.StringUtils;

import java.util.List;

public final class ListFilter implements MenuFilter {

    private final SessionStore settings;
    private final TextResolver names;

    public ListFilter(SessionStore settings, TextResolver names) {
        this.settings = settings;
        this.names = names;
    }

    // A leading '!' negates the rule.
    private boolean matchesRule(List<String> list, String rule) {
        if (list == null) return false;
        if (rule.indexOf('!') == 0) {
            // With tags [a, b], the rule "!c" yields true and "!a" yields false.
            return !list.contains(rule.substring(1));
        }
        return list.contains(rule);
    }

    // Rules joined by "||" match when any of their parts matches.
    private boolean matchesAnyRule(List<String> list, String rule) {
        if (list == null) return false;
        if (rule.contains("||")) {
            // The pipes are regex-escaped for split; "c||!d" against [a, b] checks "c" (absent)
            // and then "!d" (true), and so returns true.
            String[] parts = rule.split("\\|\\|");
            for (String part : parts) {
                if (matchesRule(list, part)) return true;
            }
            return false;
        }
        return matchesRule(list, rule);
    }

    @Override
    public boolean matchesText(String value) {
        return isAllowed(value, 0);
    }

    @Override
    public boolean matchesId(int nameId) {
        if (nameId == 0) return true;
        return matchesText(names.format(nameId));
    }

    @Override
    public boolean matchesAnyOf(List<String> list, int nameId) {
        // Unlike the other checks, this one tests the given list rather than the account tags.
        return matchesList(list, names.format(nameId));
    }

    @Override
    public boolean matchesRange(int startForPosition, int nameId) {
        if (startForPosition == 0) return true;
        return matchesText(names.format(startForPosition, nameId));
    }

    public boolean isAllowed(String value, int dataId) {
        // A null, empty or blank value is allowed without checking any tags.
        if (!StringUtils.isNotBlank(value)) return true;
        boolean allowed = matchesList(settings.getAccount().getTags(), value);
        if (!allowed) {
            onRejected(dataId);
        }
        return allowed;
    }

    public boolean matchesList(List<String> list, String rule) {
        return matchesAnyRule(list, rule);
    }

    private void onRejected(int dataId) {
    }
}
