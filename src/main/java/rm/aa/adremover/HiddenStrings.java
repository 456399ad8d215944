// Stand-in: RMApplication calls decode for its hidden strings. The project writes no decoder for them,
// so this returns a fixed placeholder: the asset it names is not found, and RMApplication logs a warning.
package rm.aa.adremover;

public class HiddenStrings
{
    /**
     * Returns the same string whatever data and key are passed.
     */
    public static String decode(String data, String key)
    {
        return "placeholder";
    }
}
