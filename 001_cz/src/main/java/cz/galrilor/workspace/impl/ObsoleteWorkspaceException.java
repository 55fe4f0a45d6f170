/*
 * Migration error for data whose timestamp is newer than the workspace's own, with both times in
 * the message.
 */
package cz.galrilor.workspace.impl;

import cz.galrilor.workspace.migration.MigrationException;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ObsoleteWorkspaceException extends MigrationException {

    public ObsoleteWorkspaceException(Date serializedTimestamp, Date workspaceTimestamp) {
        super(getMessage(serializedTimestamp, workspaceTimestamp));
    }

    private static String getMessage(Date serializedTimestamp, Date workspaceTimestamp) {
        // Both dates print as day.month.year hour:minute in the default time zone. A new formatter
        // per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");

        StringBuilder sb = new StringBuilder();
        sb.append("Trying to deserialize data serialized using newer workspace. ");
        sb.append("Data timestamp: ");
        sb.append(sdf.format(serializedTimestamp));
        sb.append(", workspace timestamp: ");
        sb.append(sdf.format(workspaceTimestamp));

        return sb.toString();
    }

}
