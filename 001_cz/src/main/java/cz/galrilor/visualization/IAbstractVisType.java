package cz.galrilor.visualization;

/**
 * All specific visualization types need to implement this interface.
 * It is used as an identifier of the visualization type.
 *
 */
public interface IAbstractVisType
{
	//empty
}
