/*
 * Groups named techniques into an effect with one default technique. Each technique is an ordered
 * list of passes, and each pass wraps a GLSL program. An effect is built from a single program,
 * from a deprecated JAXB-read XML file, or from a GLFX file. In the GLFX path, the parser yields
 * techniques and passes, and each program state is checked against the context's GLSL version and
 * compiled by newGLSLProgram. A technique whose pass fails is logged and dropped instead of
 * failing the whole load, and a GLException is thrown only when no technique survives.
 */
package cz.galrilor.renderer.effect;

import com.altanor.core.utilities.resources.ResourceUtils;
import com.altanor.log.Log;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLException;

import cz.galrilor.renderer.effect.xml.EffectRoot;
import cz.galrilor.renderer.effect.xml.PassNode;
import cz.galrilor.renderer.effect.xml.TechniqueNode;
import cz.galrilor.renderer.glfx.parse.GLFXEffect;
import cz.galrilor.renderer.glfx.parse.GLFXParser;
import cz.galrilor.renderer.glfx.parse.PassElement;
import cz.galrilor.renderer.glfx.parse.ProgramElement;
import cz.galrilor.renderer.glfx.parse.StateElement;
import cz.galrilor.renderer.glfx.parse.TechniqueElement;
import cz.galrilor.renderer.glsl.GLSLEmptyProgram;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLShader;
import cz.galrilor.renderer.util.GLUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class Effect
{
    private static final Log log = new Log( Effect.class );

    /**
     * Created on the first emptyEffect call and returned by every later call, so the gl passed
     * first decides its program and later gl arguments are ignored.
     */
    private static Effect emptyEffect;

    /**
     * Keyed by technique name; the constructor's put means a later technique with an already used
     * name replaces the earlier one.
     */
    private Map< String, Technique >    techniques = new HashMap<>();
    /**
     * Stored as given by the constructor; nothing checks that it is also one of the values in
     * techniques.
     */
    private Technique                   defaultTechnique;

    public Effect( Technique technique )
    {
        this( Collections.singleton( technique ), technique );
    }

    /**
     * With duplicate names the technique iterated last wins the map slot, while defaultTechnique
     * still refers to whichever object was passed.
     */
    public Effect( Set< Technique > techniques, Technique defaultTechnique )
    {
        for( Technique technique : techniques )
        {
            this.techniques.put( technique.getName(), technique );
        }
        this.defaultTechnique = defaultTechnique;
    }

    /**
     * Returns null for a name that no technique has.
     */
    public Technique getTechnique( String name )
    {
        return techniques.get( name );
    }

    public Map< String, Technique > getTechniques()
    {
        return Collections.unmodifiableMap( techniques );
    }

    public Technique getDefaultTechnique()
    {
        return defaultTechnique;
    }

    /**
     * Invalidates the program of every pass in every technique; a program used by several passes
     * receives one invalidate call per pass.
     */
    public void invalidate()
    {
        for( Technique technique : techniques.values() )
        {
            for( Pass pass : technique.getPasses() )
            {
                pass.getProgram().invalidate();
            }
        }
    }


    // STATIC METHODS

    public static Effect emptyEffect( GL2GL3 gl )
    {
        // The technique is named with the literal "empty", the same value as
        // Technique.EMPTY_TECHNIQUE.
        if( emptyEffect == null )
        {
            GLSLProgram program = GLSLEmptyProgram.getInstance( gl );
            emptyEffect         = newEffect( "empty", program );
        }
        return emptyEffect;
    }

    /**
     * Builds one technique named Technique.DEFAULT_TECHNIQUE with a single pass, and the
     * constructor also makes it the default.
     */
    public static Effect newEffect( GLSLProgram program )
    {
        Pass    pass        = new Pass( program );
        Technique technique   = new Technique( Technique.DEFAULT_TECHNIQUE, Collections.singletonList( pass ) );
        return new Effect( technique );
    }

    public static Effect newEffect( String techniqueName, GLSLProgram program )
    {
        Pass    pass        = new Pass( program );
        Technique technique   = new Technique( techniqueName, Collections.singletonList( pass ) );
        return new Effect( technique );
    }

    @Deprecated
    public static Effect newEffectFromXML( GL2GL3 gl, String filename ) throws IOException
    {
        URL         url = getResource( filename );
        EffectRoot  effect;
        try
        {
            // The context is built for the package holding the XML binding classes, using this
            // class's loader so those classes can be located.
            JAXBContext jaxbContext = JAXBContext.newInstance( "cz.galrilor.renderer.effect.xml", Effect.class.getClassLoader() );
            Unmarshaller    unmarshaller    = jaxbContext.createUnmarshaller();
            effect                          = (EffectRoot)unmarshaller.unmarshal( url );
        }
        catch( JAXBException ex )
        {
            // JAXB failures are rethrown unchecked, so callers only declare IOException.
            throw new RuntimeException( ex );
        }

        Set< Technique > techniques       = new LinkedHashSet<>();
        Technique        defaultTechnique   = null;
        for( TechniqueNode technique : effect.getTechniques() )
        {
            List< Pass > passes = new ArrayList<>();
            for( PassNode pass : technique.getPasses() )
            {
                // Each XML pass compiles a program from its lists of vertex and fragment shader
                // paths.
                GLSLProgramGenerator  pg      = new GLSLProgramGenerator( pass.getVertexShaderPaths(), pass.getFragmentShaderPaths() );
                GLSLProgram           program = pg.getProgram( gl );
                passes.add( new Pass( program ) );
            }
            Technique tech = new Technique( technique.getName(), passes );
            techniques.add( tech );
            // If several techniques carry the default flag, the last one in the file wins.
            if( technique.isDefault() )
            {
                defaultTechnique = tech;
            }
        }
        if( defaultTechnique == null )
        {
            // Without a flagged default, the first technique in file order is used, an order that
            // LinkedHashSet keeps; a file with no techniques makes next() throw
            // NoSuchElementException.
            defaultTechnique = techniques.iterator().next();
        }
        return new Effect( techniques, defaultTechnique  );
    }

    public static Effect newEffectFromGLFX( GL2GL3 gl, String filename ) throws IOException
    {
        return newEffectFromGLFX( gl, filename, Collections.emptyMap() );
    }

    /**
     * parameters maps a GLFX program name to that program's parameter name/value pairs, which are
     * handed to the generator.
     */
    public static Effect newEffectFromGLFX( GL2GL3 gl, String filename, Map< String, Map< String, String > > parameters ) throws IOException
    {
        URL         url     = getResource( filename );
        GLFXParser  parser  = new GLFXParser( url.openStream() );

        // A failed parse is both logged and thrown as a GLException, so no partial effect is
        // built.
        if( !parser.parse() )
        {
            log.error( "Failed to parse GLFX effect " + filename );
            throw new GLException( "Failed to parse GLFX effect " + filename );
        }

        GLFXEffect              effect              = parser.getEffect();
        Set< Technique >        techniques          = new LinkedHashSet<>();
        Technique               defaultTechnique    = null;

        for( TechniqueElement te : effect.getTechniques() )
        {
            // Stays true only while every program state of every pass so far has produced a
            // program.
            boolean         valid   = true;
            List< Pass >    passes  = new ArrayList<>();
            for( PassElement pe : te.getPasses() )
            {
                GLSLProgram program = null;
                // Only Program states are acted on here; other state kinds are not turned into
                // GLState objects, so every pass is built with the program alone.
                for( StateElement stateElement : pe.getStates() )
                {
                    if( stateElement instanceof StateElement.Program )
                    {
                        try
                        {
                            ProgramElement          pge     = ((StateElement.Program)stateElement).getProgram();
                            // A program with no entry in parameters gets an empty map, so the
                            // lookup never yields null.
                            Map< String, String >   params  = parameters.getOrDefault( pge.getName().getString(), Collections.emptyMap() );
                            program                         = newGLSLProgram( gl, effect, te, pe, pge, params );
                        }
                        catch( GLSLVersionNotFoundException ex )
                        {
                            log.error( "GLSL version not found. " + passString( filename, te, pe ) );
                            valid = false;
                        }
                        catch( UnsupportedGLSLVersionException ex )
                        {
                            // An unsupported version is logged at info level, unlike the other two
                            // failures, which are logged as errors.
                            log.info( ex.getMessage() + ". " + passString( filename, te, pe ) );
                            valid = false;
                        }
                        catch( GLException ex )
                        {
                            log.error( "Could not compile GLSL program. " + passString( filename, te, pe ) );
                            valid = false;
                        }
                    }
                }

                // The first failing pass ends the pass loop, so later passes of this technique are
                // not compiled.
                if( !valid )
                {
                    break;
                }

                passes.add( new Pass( program ) );
            }

            // A technique is kept only if all its passes were built; otherwise the whole technique
            // is dropped.
            if( valid )
            {
                Technique technique = new Technique( te.getNameAsString(), passes );
                techniques.add( technique );
            }
            else
            {
                log.info( "GLFX technique is disabled. " + techniqueString( filename, te ) );
            }
        }

        if( techniques.isEmpty() )
        {
            log.error( "No valid GLFX technique found. Effect: " + filename );
            throw new GLException( "No valid GLFX technique found" );
        }

        // Nothing in this method assigns defaultTechnique, so the first surviving technique in
        // file order always becomes the default.
        if( defaultTechnique == null )
        {
            defaultTechnique = techniques.stream().findFirst().get();
        }

        return new Effect( techniques, defaultTechnique );
    }

    private static GLSLProgram newGLSLProgram( GL2GL3 gl, GLFXEffect effect, TechniqueElement technique, PassElement pass, ProgramElement prog, Map< String, String > parameters )
    {
        // All shader versions are checked before any shader is added, so one shader newer than the
        // context rejects the whole program without compiling anything.
        int glslVersion = GLUtils.getGLSLVersion( gl );
        for( ProgramElement.ShaderUsage shader : prog.getShaders() )
        {
            int version;
            // Resource shaders have their version read from the #version directive in their text;
            // other shaders report it through getVersion.
            if( shader.getShader().isResource() )
            {
                version = getGLSLVersion( shader.getShaderSource() );
            }
            else
            {
                version = shader.getVersion();
            }

            // A negative version is the -1 returned by getGLSLVersion when no directive was found.
            if( version < 0 )
            {
                throw new GLSLVersionNotFoundException( "GLSL version not found" );
            }
            // Example: with a context reporting 330 and a shader declaring 400, this throws
            // "Supported GLSL version is 330 but found version 400".
            if( glslVersion < version )
            {
                throw new UnsupportedGLSLVersionException( "Supported GLSL version is " + glslVersion + " but found version " + version );
            }
        }

        // For each stage, these track whether it has any shader and whether any of its shaders is
        // inline source; the shared-code step below needs both.
        int         fragmentShaderCount         = 0;
        int         geometryShaderCount         = 0;
        int         vertexShaderCount           = 0;
        boolean     fragmentShaderSource        = false;
        boolean     geometryShaderSource        = false;
        boolean     vertexShaderSource          = false;

        GLSLProgramGenerator    pg          = new GLSLProgramGenerator();
        for( ProgramElement.ShaderUsage shader : prog.getShaders() )
        {
            switch( shader.getShaderType() )
            {
                case FRAGMENT:
                    pg.addFragmentShader( shader.getShaderSource() );
                    fragmentShaderSource = fragmentShaderSource || shader.isSource();
                    fragmentShaderCount++;
                    break;
                case GEOMETRY:
                    pg.addGeometryShader( shader.getShaderSource() );
                    geometryShaderSource = geometryShaderSource || shader.isSource();
                    geometryShaderCount++;
                    break;
                case VERTEX:
                    pg.addVertexShader( shader.getShaderSource() );
                    vertexShaderSource = vertexShaderSource || shader.isSource();
                    vertexShaderCount++;
                    break;
            }
        }

        // shared code is added as a separate shader for stages that use no inline source
        if( containsGLSLCode( effect.getSharedCode() ) )
        {
            // Example: a program with one vertex file and one inline fragment source gets the
            // shared code, under a #version 130 header, added to the vertex stage only.
            if( fragmentShaderCount > 0 && !fragmentShaderSource )
            {
                StringBuilder sb = new StringBuilder();
                sb.append( "#version " ).append( 130 ).append( '\n' );
                sb.append( effect.getSharedCode() );
                pg.addFragmentShader( sb.toString() );
            }
            if( geometryShaderCount > 0 && !geometryShaderSource )
            {
                StringBuilder sb = new StringBuilder();
                sb.append( "#version " ).append( 130 ).append( '\n' );
                sb.append( effect.getSharedCode() );
                pg.addGeometryShader( sb.toString() );
            }
            if( vertexShaderCount > 0 && !vertexShaderSource )
            {
                StringBuilder sb = new StringBuilder();
                sb.append( "#version " ).append( 130 ).append( '\n' );
                sb.append( effect.getSharedCode() );
                pg.addVertexShader( sb.toString() );
            }
        }

        // Each parameter pair is passed to the generator's addParameter before the program is
        // built.
        parameters.forEach( pg::addParameter );

        // The debug name joins the technique name and the pass order, e.g. technique "main" with
        // pass order 1 gives "main(1)".
        String name     = technique.getNameAsString() + "(" + pass.getOrder() + ")";
        return pg.getDebugProgram( gl, name );
    }

    // PRIVATE METHODS
    private static URL getResource( String path )
    {
        // A lookup relative to this class comes first, then ResourceUtils.getSystemResource; the
        // result is null when neither finds the path.
        URL url = Effect.class.getResource( path );
        if( url == null )
        {
            url = ResourceUtils.getSystemResource( path );
        }
        return url;
    }

    private static boolean containsGLSLCode( String source )
    {
        // Splits on LF or CRLF and treats a trimmed, non-empty line that does not start with '#'
        // as code, so a block of only blank lines and directives gives false. Example: "#define X
        // 1\n\nfloat f();" gives true.
        String[]    lines       = source.split( "\\r?\\n" );
        boolean     glslCode    = false;
        for( String line : lines )
        {
            line = line.trim();
            if( !line.isEmpty() && !line.startsWith( "#" ) )   // treat non-empty, non-preprocessor line as shader code
            {
                glslCode = true;
            }
        }
        return glslCode;
    }


    private static int getGLSLVersion( String source )
    {
        // Comments are blanked first so a #version inside a comment is not matched; the first
        // remaining match's "number" group is parsed, and -1 means none was found.
        String      sourceNoComments    = GLUtils.replaceGLSLCommentsWithSpaces( source );
        Matcher     matcher             = GLSLShader.VERSION_PATTERN.matcher( sourceNoComments );
        if( matcher.find() )
        {
            return Integer.parseInt( matcher.group( "number" ) );
        }
        return -1;
    }


    private static String techniqueString( String filename, TechniqueElement te )
    {
        return String.format( "Effect: %s technique %s", filename, te.getNameAsString() );
    }

    private static String passString( String filename, TechniqueElement te, PassElement pe )
    {
        return String.format( "Effect: %s technique %s pass %s", filename, te.getNameAsString(), pe.getOrder() );
    }

    // PRIVATE CLASSES
    private static class GLSLVersionNotFoundException extends GLException
    {
        /**
         * Thrown when no GLSL version can be determined for a shader; the separate type lets
         * newEffectFromGLFX log this case on its own.
         */
        public GLSLVersionNotFoundException( String message )
        {
            super( message );
        }
    }

    /**
     * Thrown when a shader needs a newer GLSL version than the context supports; newEffectFromGLFX
     * logs it at info level and disables the technique.
     */
    private static class UnsupportedGLSLVersionException extends GLException
    {
        public UnsupportedGLSLVersionException( String message )
        {
            super( message );
        }
    }
}
