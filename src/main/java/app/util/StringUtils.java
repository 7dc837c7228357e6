/*
 * Turns resources and address parts into display strings and splits bracketed list text.
 */
package app.util;

import domain.provider.Provider;
import app.ui.helpers.ResourceProvider;

import java.util.Arrays;
import java.util.List;

public abstract class StringUtils {
    public static <T extends ResourceProvider> String[] toStrings(T[] arr)
    {
        if (arr == null) return new String[] {};

        String[] strings = new String[arr.length];
        for (int i = 0; i < arr.length; i++)
        {
            strings[i] = arr[i].getString();
        }

        return strings;
    }

    /**
     * Null parts count as empty. With name "Shop", route "Main St", postCode "28001" and city
     * "Town" the result is "Shop, Main St, 28001, CP: Town"; a postCode equal to route is left
     * out.
     */
    public static String buildLabel(String name, String route, String city, String postCode)
    {
        if (name == null) name = "";
        if (route == null) route = "";
        if (city == null) city = "";
        if (postCode == null) postCode = "";

        String shop = "" + name;
        if (!route.equals("") || !postCode.equals("") || !city.equals(""))
        {
            if (!shop.equals("")) shop += ", ";
            if (!route.equals("")) shop += route;
            if (!postCode.equals(""))
            {
                if (!route.equals("") && !route.equals(postCode)) shop += ", ";
                if (!route.equals(postCode)) shop += postCode;
            }
            if (!city.equals(""))
            {
                if (!postCode.equals("")) shop += ",";
                shop += " CP: " + city;
            }
        }
        return shop;
    }

    /**
     * The provider's name fills the postCode slot only when the provider is checked.
     */
    public static String buildLabelWithCode(String name, String route, String city, Provider provider)
    {
        String code = FilterUtils.isValid(provider) ? provider.getName() : "";
        return StringUtils.buildLabel(name, route, city, code);
    }

    public static boolean isNotBlank(String input)
    {
        return input != null && !input.trim().equals("");
    }

    // Splits a bracketed "[a, b, c]" list text into its items
    public static List splitList(String input)
    {
        // Drops the first and last characters before splitting on ", "; "[]" gives a one-item list
        // holding "", and the list from Arrays.asList cannot grow or shrink.
        return Arrays.asList(input.substring(1, input.length() - 1).split(", "));
    }
}
