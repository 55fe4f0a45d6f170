/*
 * Keeps the application's update providers in step with the AUTOUPDATE flag and runs one update
 * pass on demand. Creating an instance registers it with the configuration, and after that
 * configurationChanged enables or disables providers. The doCheck runnable moves itself off the
 * Swing thread and collects updates for installed modules with one of the two prefixes. It then
 * asks the user, builds a container and passes its InstallSupport through download, validation
 * with install, and an immediate restart, each step feeding the next. logAppLaunched is a separate
 * request that reads and discards a response.
 */
package cz.galrilor.security.updates;

import com.altanor.configuration.Configuration;
import com.altanor.configuration.ConfigurationListener;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.log.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.netbeans.api.autoupdate.InstallSupport;
import org.netbeans.api.autoupdate.OperationContainer;
import org.netbeans.api.autoupdate.OperationException;
import org.netbeans.api.autoupdate.OperationSupport;
import org.netbeans.api.autoupdate.UpdateElement;
import org.netbeans.api.autoupdate.UpdateManager;
import org.netbeans.api.autoupdate.UpdateUnit;
import org.netbeans.api.autoupdate.UpdateUnitProvider;
import org.netbeans.api.autoupdate.UpdateUnitProviderFactory;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

/**
 * Finds newer versions of installed modules whose code names start with com.altanor. or
 * cz.galrilor., then downloads, installs and restarts through the NetBeans autoupdate API. It also
 * switches update providers whenever AUTOUPDATE changes.
 */
public class UpdateController implements ConfigurationListener {

    private Log log = new Log(UpdateController.class);
    /**
     * Resolved once from the global lookup when the instance is created; init,
     * configurationChanged and the AUTOUPDATE read all assume it is non-null.
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    /**
     * Constructor
     */
    public UpdateController() {
        // Registration happens in the constructor, so every new instance starts receiving
        // configuration changes at once, and nothing in this class unregisters it.
        init();
    }

    /**
     * Registers this controller as a configuration listener
     */
    private void init() {
        configuration.addConfigurationListener(this);
    }

    /**
     * Disables all update providers
     */
    public void disableAllUpdates() {

        // The false argument asks for all providers, not only enabled ones, so providers that are
        // already disabled are visited too.
        for (UpdateUnitProvider p : UpdateUnitProviderFactory.getDefault().getUpdateUnitProviders(false)) {
            p.setEnable(false);
        }

    }

    /**
     * Enables only the GALRILOR update provider, all others are disabled
     */
    public void enableGalrilorUpdates() {

        for (UpdateUnitProvider p : UpdateUnitProviderFactory.getDefault().getUpdateUnitProviders(false)) {
            // Matching uses the exact display name: a provider named "GALRILOR Update Center" gets
            // true, and any other name, including a variant of it, gets false.
            boolean galrilorUpdates = "GALRILOR Update Center".equals(p.getDisplayName());
            p.setEnable(galrilorUpdates);
        }
    }

    /**
     * Refreshes the list of available updates. This method performs network
     * access.
     *
     * @return List of available update
     */
    public Collection<UpdateElement> doUpdateCheck() {

        // All providers, enabled or not, are listed only for the debug output below; the refresh
        // that follows does not take this list as input.
        List<UpdateUnitProvider> providers = UpdateUnitProviderFactory.getDefault().getUpdateUnitProviders(false);

        log.debug("Found " + providers.size() + " update providers");

        providers.forEach((p) -> {
            log.debug("Update provider " + p.getDisplayName() + " is " + Boolean.toString(p.isEnabled()));
        });

        //refresh the list of available updates -- this part needs network access and can take time
        List<UpdateUnit> updateUnits = UpdateManager.getDefault().getUpdateUnits();

        // A HashSet, so equal elements collapse into one entry and the result has no defined
        // order.
        Set<UpdateElement> elements = new HashSet<>();

        for (UpdateUnit unit : updateUnits) {
            // Only installed modules with one of the two prefixes count; for example
            // "cz.galrilor.tunnelgraph" with an installed version qualifies, but the same name
            // without an installed version, or any "org." module, does not.
            if ((unit.getCodeName().startsWith("com.altanor.") || unit.getCodeName().startsWith("cz.galrilor."))
                    && unit.getInstalled() != null) {

                log.debug("Module " + unit.getCodeName() + " has " + unit.getAvailableUpdates().size() + " updates available");

                if (!unit.getAvailableUpdates().isEmpty()) {

                    // Only the first entry of the available-updates list is taken, and any further
                    // entries for the same unit are ignored.
                    UpdateElement ue = unit.getAvailableUpdates().get(0);
                    log.debug("Module " + unit.getCodeName() + " can be updated to version " + ue.getSpecificationVersion());

                    elements.add(ue);
                }
            }

        }

        // An empty set means that no qualifying module has an update, and doCheck stops at that
        // point.
        return elements;
    }

    /**
     * Builds an update container from the elements that doUpdateCheck found, adding each accepted
     * element together with the elements it requires, so its dependencies are updated in the same
     * operation.
     */
    public OperationContainer<InstallSupport> getContainerForUpdate(Collection<UpdateElement> elements) {
        OperationContainer<InstallSupport> container = OperationContainer.createForUpdate();

        for (UpdateElement e : elements) {

            // Elements that the container rejects are skipped without notice and are not in the
            // returned container.
            if (container.canBeAdded(e.getUpdateUnit(), e)) {

                OperationContainer.OperationInfo<InstallSupport> operationInfo = container.add(e);
                // A null info means that add refused this element, so its required elements are
                // not added either.
                if (operationInfo == null) {
                    //this module couldn't be updated because of some reason
                    continue;
                }
                //add all required elements of this module into container
                container.add(operationInfo.getRequiredElements());

            }

        }

        return container;
    }

    /**
     * Returns false if any element is invalid or any license is not approved; because
     * isLicenseApproved returns true for every input, the result depends only on listInvalid.
     */
    public boolean allLicensesApproved(OperationContainer<InstallSupport> container) {

        // check whether the container holds no invalid elements
        if (container.listInvalid().isEmpty() == false) {
            return false;
        }

        // check whether licenses for all elements from the container are approved
        for (OperationContainer.OperationInfo<InstallSupport> info : container.listAll()) {
            String license = info.getUpdateElement().getLicence();
            if (!isLicenseApproved(license)) {
                return false;
            }
        }

        return true;
    }

    public boolean isLicenseApproved(String license) {
        // Accepts every license text, including null.
        return true;
    }

    public InstallSupport.Validator doDownload(InstallSupport support) throws OperationException {
        final ProgressHandle downloadHandle = ProgressHandleFactory.createHandle("dummy-download-handle");
        // The progress handle is never shown, the two true flags are passed straight through, and
        // the returned Validator must be handed to doInstall.
        return support.doDownload(downloadHandle, true, true);
    }

    public OperationSupport.Restarter doInstall(InstallSupport support, InstallSupport.Validator validator) throws OperationException {
        // validate
        final ProgressHandle validateHandle = ProgressHandleFactory.createHandle("dummy-validate-handle");
        // Validation must run before installation, because doValidate turns the Validator from
        // doDownload into the Installer that doInstall needs.
        InstallSupport.Installer installer = support.doValidate(validator, validateHandle);

        // install
        final ProgressHandle installHandle = ProgressHandleFactory.createHandle("dummy-install-handle");
        return support.doInstall(installer, installHandle);
    }

    public void doRestartNow(InstallSupport support, OperationSupport.Restarter restarter) throws OperationException {
        // Restarts at once using the Restarter returned by doInstall.
        final ProgressHandle installHandle = ProgressHandleFactory.createHandle("dummy-install-handle");
        support.doRestart(restarter, installHandle);
    }

    public void doRestartLater(InstallSupport support, OperationSupport.Restarter restarter) {
        // Defers the restart instead; doCheck uses doRestartNow, not this method.
        support.doRestartLater(restarter);
    }

    /**
     * Called when selected configuration parameter is changed
     *
     * @param parameterIdentifier changed parameter
     */
    @Override
    public void configurationChanged(String parameterIdentifier) {

        // Changes to any other parameter are ignored. For AUTOUPDATE, true enables only the
        // GALRILOR provider and false disables every provider, so a later doCheck sees updates
        // from that one provider or from none.
        if ("AUTOUPDATE".equals(parameterIdentifier)) {
            if ((boolean) configuration.getParameter("AUTOUPDATE")) {
                log.debug("Checking for updates");
                enableGalrilorUpdates();
            } else {
                log.debug("Updates disabled");
                disableAllUpdates();
            }
        }

    }

    /**
     * Public field, so callers can post or schedule it; the check, the dialog, the download, the
     * install and the restart all happen within one run call.
     */
    public Runnable doCheck = new Runnable() {
        @Override
        public void run() {

            // doUpdateCheck needs network access, so a call on the Swing event thread posts this
            // same runnable to the RequestProcessor and returns, and the posted run then continues
            // off that thread.
            if (SwingUtilities.isEventDispatchThread()) {
                RequestProcessor.getDefault().post(doCheck);
                return;
            }

            Collection<UpdateElement> elements = doUpdateCheck();

            if (elements.isEmpty()) {
                log.info("No updates found. Application is up to date");
                return;
            }

            // The user is asked once for the whole set, and any answer other than Yes ends the
            // pass with nothing downloaded.
            int option = Dialogs.showConfirmDialog(null, "Do you want to update?", "Automatic Updates", JOptionPane.YES_NO_OPTION);
            if (option != JOptionPane.YES_OPTION) {
                return;
            }

            OperationContainer<InstallSupport> container = getContainerForUpdate(elements);
            // The support comes from the container built just above, so download and install act
            // on exactly the elements added there, required ones included.
            InstallSupport support = container.getSupport();
            try {
                // The steps run strictly in this order, each using the previous result; an
                // OperationException at any step ends the sequence with no log entry or message.
                InstallSupport.Validator v = doDownload(support);
                OperationSupport.Restarter r = doInstall(support, v);
                doRestartNow(support, r);
            } catch (OperationException ex) {
            }
        }
    };

    public void logAppLaunched() {
        try {

            //send statistics (analytics)
            URL yahoo = new URL("http://stats.example/launch_log.php");
            // Opens a connection to a fixed statistics URL and reads the whole response, then
            // discards it; nothing is returned or stored.
            URLConnection yc = yahoo.openConnection();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(
                            yc.getInputStream()));
            String inputLine;

            // The empty body only drains the response line by line.
            while ((inputLine = in.readLine()) != null) {
            }
            in.close();
        } catch (UnknownHostException ex) {
            // Only an unknown host is reported, and it goes to standard output; a malformed URL or
            // any other I/O error ends the call without output.
            System.out.println("Could not check for updates at " + ex.getMessage() + ". Application is running offline.");
        } catch (MalformedURLException ex) {
        } catch (IOException ex) {
        }
    }
}
