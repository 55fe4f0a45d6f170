package com.altanor.console.command;

import com.altanor.console.Console;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.apache.commons.io.FilenameUtils;
import org.openide.util.Lookup;
import org.openide.util.Utilities;

/**
 * Static parsing helpers plus keywords and messages shared by commands. The keywords match the
 * literal patterns in Syntax.
 */
public class CommandHelper {
	
	public final static String ALL = "all";
	public final static String RESET = "reset";
	public final static String ATOM = "atom";
	public final static String ATOMS = "atoms";
	public final static String RESIDUE = "residue";
	public final static String RESIDUES = "residues";
	public final static String CHAIN = "chain";
	
	public final static String STRUCTURE = "structure";
	public final static String SELECTION = "selection";
	public final static String TUNNEL = "tunnel";
	public final static String TUNNELS = "tunnels";
        public final static String TUNNEL_SET = "tunnel_set";
	public final static String VARIABLES = "variables";
	public final static String ADD = "add";
	public final static String REMOVE = "remove";
	public final static String ACTIVATE = "activate";
	public final static String CLEAR = "clear";
	public final static String PORE_AXIS = "axis";
	
	public final static String ERROR_NO_STRUCTURE = "No structure was found";
	public final static String ERROR_NO_SELECTION = "No selection was found";
	public final static String ERROR_NO_TUNNEL = "No tunnel was found";
	public final static String ERROR_NO_TUNNEL_SET = "No tunnel set was found";
	public final static String ERROR_WRONG_COLOR_FORMAT = "The color format is incorrect. See \"help color\" for more details";

	public final static String ERROR_FILE_NOT_FOUND = "No such file, or file not readable";
	
        
	
	/**
	 * Obtain the coordinates of a point given as an input string of the
	 * form: x=-1.1, y=5, z=3 or as: [-1.1, 5.0, 3]
	 * 
	 * @param point input string
	 * @return coordinates for the point, or null when the format is not recognized
	 */
	public static Vector3f parsePoint(String point) {
		// Keyed form: the input is lowercased, spaces are removed and it is split on commas.
		// Missing axes stay 0, unknown keys are skipped and a repeated key wins, so "x=-1.1, z=3"
		// gives (-1.1, 0, 3). A non-number throws NumberFormatException.
		if(point.contains("=")) {
			String[] comps = point.toLowerCase().replace(" ", "").split(",");
			
			float x = 0.f;
			float y = 0.f;
			float z = 0.f;
			
			for(int i = 0;i < comps.length;i++) {
				if(comps[i].startsWith("x=")) {
					x = Float.parseFloat(comps[i].replace("x=", ""));
				}
				else if(comps[i].startsWith("y=")) {
					y = Float.parseFloat(comps[i].replace("y=", ""));
				}
				else if(comps[i].startsWith("z=")) {
					z = Float.parseFloat(comps[i].replace("z=", ""));
				}
			}
			
			return new Vector3f(x, y, z);
		}
		else if(point.startsWith("[") && point.endsWith("]") && point.contains(",")) {
			// Needs at least three components. "[1,2]" throws ArrayIndexOutOfBoundsException, and
			// extra components are ignored.
			String[] comps = point.replace("[", "").replace("]", "").replace(" ", "").split(",");
			
			float x = Float.parseFloat(comps[0]);
			float y = Float.parseFloat(comps[1]);
			float z = Float.parseFloat(comps[2]);
			return new Vector3f(x, y, z);
		}
		else
			return null;
	}
        
        /**
	 * Splits parameters while preserving values contained in quotes.
	 *  
	 * @param line input user line
	 * @return array splitted parameters
	 */
	public static String[] splitInputLine(String line) {
            // Runs of whitespace collapse first, and spaces around commas and equals signs are
            // dropped, also inside quotes. For example, load "my  file.pdb" x = 1 gives [load, my
            // file.pdb, x=1].
            List<String> result = new ArrayList<>();
            line = line.trim();
            line = line.replaceAll("\\s+", " ").trim();
            line = line.replace(" ,", ",").replace(", ", ",");
            line = line.replace(" =", "=").replace("= ", "=");

            StringBuilder arg = new StringBuilder();
            boolean isInParenthesis = false;
            for (int i = 0;i < line.length();i++) {
                char ch = line.charAt(i);
                // A quote both toggles quoted mode and ends the pending token, so ab"cd" gives
                // [ab, cd]. Empty quotes add nothing, and an unclosed quote runs to the end of the
                // line.
                if (ch == '"') {
                    if (arg.length() > 0) {
                        result.add(arg.toString());
                        arg.setLength(0);
                    }
                    isInParenthesis = !isInParenthesis;
                } else if (isInParenthesis) {
                    arg.append(ch);
                } else if (Character.isWhitespace(ch)) {
                    if (arg.length() > 0) {
                        result.add(arg.toString());
                        arg.setLength(0);
                    }
                } else {
                    arg.append(ch);
                }
            }
            if (arg.length() > 0) {
                result.add(arg.toString());
            }
            return result.toArray(new String[] {});
	}
	
	/**
	 * Splits comma-separated list of parameters.
	 * 
	 * @param list line containing the list
	 * @return array of splitted parameters
	 */
	public static String[] splitList(String list) {
		// No trimming is done. String.split drops trailing empty entries, so "a,b," gives [a, b].
		return list.split(",");
	}
	
	/**
	 * Checks if the intervals are well-formated. For example intervals:
	 * A:0-B:50 or 0-A:50 are malformated.
	 * 
	 * @param matches identifiers and intervals to check
	 * @param err receives the message about the first invalid interval
	 * @return true when the interval is valid, false otherwise
	 */
	public static boolean checkIntervals(List<String> matches, StringBuilder err) {
		// Only entries containing '-' are checked, split at the first one. Both ends may name a
		// chain only if it is the same one, ignoring case, and a chain on the end alone is
		// rejected. "A:0-50" passes; "A:0-B:50" and "0-A:50" fail. err is appended to, never
		// cleared.
		for(String match : matches) {
			// check if its an interval
			if(match.contains("-")) {
				match = match.replace(" ", "");
				
				String[] fromIdefs = match.substring(0, match.indexOf('-')).split(":");
				String[] toIdefs = match.substring(match.indexOf('-')+1).split(":");
				
				if(fromIdefs.length > 1 && toIdefs.length > 1) {				
					if(!fromIdefs[0].equalsIgnoreCase(toIdefs[0])) {
						err.append("Invalid interval ").append(match);
						return false;
					}
				}
				else if(toIdefs.length > 1) {
					err.append("Invalid interval ").append(match);
					return false;
				}
			}
		}
		
		return true;
	}
        
        public static File parseFilePath(String path) {
            // Only the tilde is expanded. A relative path stays relative to the process working
            // directory, unlike in createFile.
            path = expandHome(path);
            return new File(path);
        }
        
        private static String expandHome(final String path) {
            // Null and empty paths are returned unchanged.
            if (path == null || path.isEmpty()) return path;
            // On other systems the path is returned unchanged, tilde included.
            if (Utilities.isUnix()) {
                // getPrefix returns "~/" for "~" and "~user/" for "~user", so a prefix longer than
                // two characters carries a user name: "~user/data" becomes "/home/user/data".
                String prefix = FilenameUtils.getPrefix(path);
                if (!prefix.isEmpty() && prefix.charAt(0) == '~') {
                    final int prefixLen = prefix.length();
                    final String home;
                    if (prefixLen > 2) {
                        home = "/home/" + prefix.substring(1, prefixLen - 1);
                    } else {
                        home = System.getProperty("user.home");
                    }
                    // For "~" the prefix "~/" is longer than the path, so the remainder is empty
                    // and the result is the home directory itself.
                    return FilenameUtils.concat(home, (prefixLen < path.length()) ? path.substring(prefixLen) : "");
                }
            }
            return path;
        }
	
	/**
	 * Creates a file object. If the path string is relative then the file will
	 * be located in the working directory, otherwise it will be located in the
	 * absolute directory.
	 * 
	 * @param path file path
	 * @return the requested file
	 */
	public static File createFile(String path) {
            Console console = Lookup.getDefault().lookup(Console.class);

            // adjust the corresponding path
            if (path.startsWith("~")) {
                    return new File(expandHome(path));
            } else if (path.startsWith("/") || path.toLowerCase().matches("^.:(.*)")) {
                    return new File(FilenameUtils.separatorsToSystem(path));
            } else {
                    // Everything else is resolved against the console's working directory, not the
                    // process's.
                    return new File(console.getWorkingDir(),
                            FilenameUtils.separatorsToSystem(path));
            }
	}
}
