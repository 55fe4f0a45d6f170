package galrilor.api;

/**
 * Stand-in for the tunnel core library's resources: the files for the computation's bin folder
 * are class-path resources under /galrilor/api/bin/.
 */
public final class Resources {

    private Resources() {
    }

    public static String getBinResource(String name) {
        return "/galrilor/api/bin/" + name;
    }
}
