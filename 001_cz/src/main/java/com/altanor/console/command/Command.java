package com.altanor.console.command;

import java.util.List;

/**
 * Contract between the console and a command: parameters are set, isValid is checked, then run,
 * after which getError and getOutput are read.
 */
public interface Command {
	
	/**
	 * Checks if the command is formated correctly.
	 * @return true when the format of the command is correct, false otherwise
	 */
	boolean isValid();
	
	/**
	 * @return Error running this command	
	 */
	String getError();
	
	/**
	 * @return Output printed while running this command
	 */
	String getOutput();
	
	/**
	 * @return Description of the command
	 */
	String getDescripiton();
	
	/**
	 * @return Help text of this command
	 */
	String getHelp();
	
	/**
	 * @return Name of this command
	 */
	String getCommandName();
	
	/**
	 * Sets the params of this command.
	 */
	void setParameters(String params);
	
	/**
	 * Sets the input of this command.
	 */
	void setInput(String text);
	
	/**
	 * @return Params of this command.
	 */
	String getParameters();
        
        /**
         * AbstractCommand.run only ever returns FINISHED.
         */
        enum Status {RUNNING, FINISHED};

	/**
	 * Runs the command.
	 */
	Status run();
	
	/**
	 * Tooltip completion of the command
	 *
	 * @return Completion suggestion
	 */
	List<String> complete();
	
	/**
	 * @return Whether this command is hidden
	 */
	boolean isHidden();
        
        /**
         * AbstractCommand resets this to an empty string, not null.
         */
        void clearError();
        
        void clearOutput();
}
