/*
 * When triggered, asks for two save locations in turn, writes the workspace's type metadata and
 * then its member metadata as XML files, and finally prints an XStream rendering of two sample
 * field descriptions to standard output. Both writers look up WorkspaceControllerImpl in the
 * default Lookup and show their own save chooser with a suggested file name; declining one chooser
 * skips only that file. Type metadata is written through XStreamMigrator and member metadata
 * through a JAXB marshaller. I/O and JAXB errors are reported through Exceptions.printStackTrace
 * instead of being thrown.
 */
package cz.galrilor.workspace.impl.gui;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import cz.galrilor.workspace.impl.WorkspaceControllerImpl;
import cz.galrilor.workspace.impl.meta.FieldMeta;
import cz.galrilor.workspace.impl.meta.MembersMeta;
import cz.galrilor.workspace.impl.meta.WorkspaceMeta;
import cz.galrilor.workspace.impl.migration.XStreamMigrator;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;

public final class TestWorkspaceAction implements ActionListener {


    @Override
    public void actionPerformed(ActionEvent e) {

        //writing types to XML file
        generateObjectRegistrations();
        //writing members to XML file
        generateMemberRegistrations();

        XStream xstream = new XStream(new DomDriver());

        // The Class constructor stores the qualified name, so these become java.lang.Integer and
        // java.lang.String.
        FieldMeta[] fields = {new FieldMeta("number", Integer.class), new FieldMeta("name", String.class)};

        System.out.println(xstream.toXML(Arrays.asList(fields)));
    }

    private void generateObjectRegistrations() throws SecurityException, HeadlessException {

        //writing object registrations to XML file
        WorkspaceControllerImpl controller = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);

        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("XML Documents (*.xml)", "xml"));
        chooser.setSelectedFile(new File("types.xml"));
        // Anything but approval, such as cancel or a chooser error, returns before a file is
        // opened.
        if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Opening the stream creates or truncates the chosen file before the metadata is built,
        // and try-with-resources closes it on every exit.
        try (OutputStream os = new FileOutputStream(chooser.getSelectedFile())) {
            WorkspaceMeta metadata = controller.buildMetadata();
            XStreamMigrator.writeMetadata(metadata, os);
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }

    private void generateMemberRegistrations() throws SecurityException, HeadlessException {

        //writing member registrations to XML file
        WorkspaceControllerImpl controller = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);

        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("XML Documents (*.xml)", "xml"));
        chooser.setSelectedFile(new File("members.xml"));
        if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try (OutputStream os = new FileOutputStream(chooser.getSelectedFile())) {
            // The context is built from the meta package name with the class loader of
            // MembersMeta, so the bound classes are found through the module's loader rather than
            // the thread's.
            JAXBContext jc = JAXBContext.newInstance(MembersMeta.class.getPackage().getName(), MembersMeta.class.getClassLoader());
            Marshaller m = jc.createMarshaller();

            MembersMeta metadata = controller.buildMembersMetadata();
            m.marshal(metadata, os);
        } catch (JAXBException | IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }
}
