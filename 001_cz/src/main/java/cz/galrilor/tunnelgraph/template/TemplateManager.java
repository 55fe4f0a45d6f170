package cz.galrilor.tunnelgraph.template;

import com.altanor.log.Log;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.jfree.chart.plot.PlotOrientation;
import org.openide.modules.Places;

/**
 * Manages graph templates. Templates are stored in XML format.
 */
public class TemplateManager
{

    private static final Log log = new Log(TemplateManager.class);
    private static final String GRAPH_TEMPLATES_DIR = "graphTemplates";
    private static final String TEMPLATE_ALIAS = "GraphTemplate";
    /**
     * Lazily created and unsynchronized, so getInstance is only sound when called from one thread.
     */
    private static TemplateManager instance;
    /**
     * Maps each template to the file name it lives in inside templateDir. Keys hash by template
     * name, so a template must be taken out before it is renamed and put back afterwards.
     */
    private Map<Template, String> templates = new HashMap<Template, String>();
    private File templateDir;

    private TemplateManager() throws TemplateManagerException
    {
        InputStream is = null;
        
        try
        {
            XStream xs = getXStream();
                    
            templateDir = getTemplateDir();
            
            //load all xml files from dir
            File[] xmlFiles = templateDir.listFiles(new FilenameFilter()
                {
                    @Override
                    public boolean accept(File dir, String name)
                    {
                        return "xml".equals(FilenameUtils.getExtension(name).toLowerCase());
                    }
                });
            
            //process all xml files and deserialize them to Templates
            for (File file : xmlFiles)
            {                
                is = new FileInputStream(file);
                try
                {
                    Object obj = xs.fromXML(is);

                    // Files that hold something other than a Template are skipped; files that
                    // cannot be read are logged and skipped as well, so one bad file does not stop
                    // the load.
                    if (obj != null && obj instanceof Template)
                    {
                        Template template = (Template) obj;

                        templates.put(template, file.getName());
                    }
                }
                catch (XStreamException ex)
                {
                    log.error(ex);
                }
                finally
                {
                    // Closes each file straight away, and the null keeps the outer finally from
                    // closing it a second time.
                    is.close();
                    is = null;
                }
            }
            
            //create default template
            if (templates.size()==0)
            {
                // Guarantees at least one template; this also writes a "default.xml" file to disk.
                newTemplate("default");
            }

            
        }
        catch (Exception ex)
        {
            // Any failure, including an IOException from reading, the directory listing or
            // creating the default template, is wrapped, so getInstance throws and instance stays
            // null; the next call tries again.
            throw new TemplateManagerException(ex);
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException ex)
                {
                    throw new TemplateManagerException("Cannot close input stream", ex);
                }
            }
        }
    }

    /**
     * Returns instance of the TemplateManager singleton.
     *
     * @return
     * @throws TemplateManagerException
     */
    public static TemplateManager getInstance() throws TemplateManagerException
    {
        if (instance == null)
        {
            instance = new TemplateManager();
        }
        return instance;
    }

    /**
     * Returns set of all templates.
     *
     * @return
     * @throws TemplateManagerException
     */
    public Set<Template> getTemplates() throws TemplateManagerException
    {
        // Returns the live key view: callers see later changes, and removing from it drops
        // templates without deleting their files.
        return templates.keySet();
    }

    /**
     * Returns the template which name is the given name.
     *
     * @param name name cannot be null nor empty
     * @return template with given name or null if there is no template with
     * given name.
     */
    public Template getTemplateByName(String name)
    {
        if (name == null || name.equals(""))
        {
            throw new IllegalArgumentException("name is null nor empty");
        }

        for (Template template : templates.keySet())
        {
            if (name.equals(template.getName()))
            {
                return template;
            }
        }
        return null;
    }

    /**
     * Creates new template with the given name. Returned template equals to the
     * default settings of the template.
     *
     * @param name name cannot be null or empty
     * @return
     * @throws TemplateManagerException
     */
    public Template newTemplate(String name) throws TemplateManagerException
    {
        if (name == null || name.equals(""))
        {
            throw new IllegalArgumentException("name is null nor empty");
        }

        Template template = new Template(name);

        // The probe template exists only for this lookup because equality is by name alone.
        if (templates.containsKey(template))
        {
            throw new IllegalArgumentException("template name already used");
        }

        //create template file
        File newTemplateFile = createTemplateFile(name);
                
        writeTemplate(newTemplateFile, template);

        templates.put(template, newTemplateFile.getName());

        return template;
    }

    /**
     * Clones tne template. Clone template has same properties as the parameter
     * template except its name.
     *
     * @param templateToClone template to clone cannot be null
     * @param name name cannot be null or empty and cannot be already used
     * @return
     * @throws TemplateManagerException
     */
    public Template cloneTemplate(Template templateToClone, String name) throws TemplateManagerException
    {
        if (templateToClone == null)
        {
            throw new IllegalArgumentException("template is null.");
        }

        if (name == null || name.equals(""))
        {
            throw new IllegalArgumentException("name is null nor empty");
        }

        Template template = templateToClone.clone(name);

        // Checked after cloning, since the clone carries the new name that is used for the lookup.
        if (templates.containsKey(template))
        {
            throw new IllegalArgumentException("template name already used");
        }

        //create template file
        File newTemplateFile = createTemplateFile(name);
                
        writeTemplate(newTemplateFile, template);

        templates.put(template, newTemplateFile.getName());

        return template;
    }

    /**
     * Removes the given template.
     *
     * @param template template cannot be null and should be managed by the
     * template manager
     * @throws TemplateManagerException
     */
    public void removeTemplate(Template template) throws TemplateManagerException
    {
        if (template == null)
        {
            throw new IllegalArgumentException("template is null");
        }
        if (!templates.containsKey(template))
        {
            throw new IllegalArgumentException("unknown template");
        }

        //delete template file        
        removeTemplateFile(templates.get(template));

        // Removed from the map only after the file is deleted, so a failed delete keeps the
        // template managed.
        templates.remove(template);
    }

    /**
     * Saves the given template.
     * @param template template cannot be null and should be managed by the template manager
     * @throws TemplateManagerException 
     */
    public void saveTemplate(Template template) throws TemplateManagerException
    {
        // A template the manager does not manage gives a null file name here; new File then throws
        // NullPointerException.
        File templateFile = new File(templateDir, templates.get(template));
        writeTemplate(templateFile, template);
    }
    
    /**
     * Renames the given template to the new name.
     * @param template template cannot be null and should be managed by the template manager
     * @param name new name cannot be null nor empty
     * @throws TemplateManagerException 
     */
    public void renameTemplate(Template template, String name) throws TemplateManagerException
    {
        if (name==null || name.equals(""))
        {
            throw new IllegalArgumentException("name is null or empty");
        }
        Template existing = getTemplateByName(name);
        if (existing != null && existing != template)
        {
            throw new IllegalArgumentException("template name already used");
        }
        
        //create new template file with altered name
        File templateFile = createTemplateFile(name);
        // Writes a clone under the new name so the XML carries that name before the live template
        // is renamed.
        writeTemplate(templateFile, template.clone(name));
        
        //remove old template file
        if (!templateFile.getName().equals(templates.get(template)))
        {
            removeTemplateFile(templates.get(template));
        }
        // Must come before setName: the key's hash is the old name, so removing after the rename
        // would miss the entry.
        templates.remove(template);
        
        //set new name
        template.setName(name);
        templates.put(template, templateFile.getName());
    }

    private void writeTemplate(File file, Template template) throws TemplateManagerException
    {
        XStream xs = getXStream();

        String xml = xs.toXML(template);
        OutputStream outputStream;
        try
        {
            outputStream = new FileOutputStream(file);
        }
        catch (IOException ex)
        {
            throw new TemplateManagerException("Cannot get output stream", ex);
        }

        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);

        try
        {
            try
            {
                // Written as UTF-8, the encoding assumed when reading files without a declaration.
                dataOutputStream.write(xml.getBytes("UTF-8"));
            }
            catch (IOException ex)
            {
                throw new TemplateManagerException("Cannot write data to template file", ex);
            }
        }
        finally
        {
            try
            {
                outputStream.close();
            }
            catch (IOException ex)
            {
                throw new TemplateManagerException("Cannot close output stream", ex);
            }
        }
    }

    private File createTemplateFile(String templateName)
    {
        String name = validateFileName(templateName);

        File templateFile = new File(templateDir, name + ".xml");

        //name is empty or already used in filesystem
        if (name.equals("") || templateFile.exists())
        {
            // Fallback when the sanitised name is empty or collides, e.g. "a b" and "ab" both map
            // to ab.xml. It does not check whether the hash-named file exists, so writing to it
            // can overwrite another template's file.
            name = Integer.toString(templateName.hashCode());
            templateFile = new File(templateDir, name + ".xml");
        }

        return templateFile;
    }
    
    private void removeTemplateFile(String name) throws TemplateManagerException
    {
        File template = new File(templateDir, name);
        
        if (!template.delete())
        {
            throw new TemplateManagerException("File with template cannot be deleted");
        }
    }

    private XStream getXStream()
    {
        // A fresh instance on every call; the alias and converter must match between writing and
        // reading, or saved files will not load back.
        XStream xs = new XStream(new PureJavaReflectionProvider(), new DomDriver());

        xs.alias(TEMPLATE_ALIAS, Template.class);

        xs.registerConverter(new PlotOrientationConverter());

        return xs;
    }

    private File getTemplateDir() throws IOException
    {
        File dir = new File(Places.getUserDirectory(), GRAPH_TEMPLATES_DIR);
        
        if (!dir.exists())
        {
            // The result of mkdir is ignored; if it fails, listFiles returns null and the
            // constructor fails with a wrapped exception.
            dir.mkdir();
        }
        
        return dir;
    }

    private String validateFileName(String name)
    {
        // Keeps only ASCII letters, digits, underscore and hyphen, e.g. "My graph!" becomes
        // "Mygraph".
        return name.replaceAll("[^a-zA-Z0-9_-]", "");
    }

    private static class PlotOrientationConverter extends AbstractSingleValueConverter
    {

        private static final String HORIZONTAL = "HORIZONTAL";
        private static final String VERTICAL = "VERTICAL";

        @Override
        public boolean canConvert(Class type)
        {
            return PlotOrientation.class.equals(type);
        }

        @Override
        public Object fromString(String string)
        {
            // Any text other than "HORIZONTAL", including unknown or empty text, loads as
            // VERTICAL.
            return (HORIZONTAL.equals(string) ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL);
        }

        @Override
        public String toString(Object obj)
        {
            return (PlotOrientation.HORIZONTAL.equals(obj) ? HORIZONTAL : VERTICAL);
        }
    }
}
