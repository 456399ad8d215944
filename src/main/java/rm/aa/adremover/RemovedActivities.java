package rm.aa.adremover;

import java.util.ArrayList;
import java.util.List;

public class RemovedActivities
{
    private static final RemovedActivities instance = new RemovedActivities();

    /**
     * Shared, mutable list of fully qualified class names that ActivityRemover finishes on
     * creation.
     */
    public final List<String> classNames = new ArrayList<String>();

    public static RemovedActivities getInstance()
    {
        return instance;
    }
}
