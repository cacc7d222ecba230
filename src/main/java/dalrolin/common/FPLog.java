package dalrolin.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.StringFormatterMessageFactory;

public class FPLog
{
	/** Messages are formatted printf-style (%s), as the callers write them. */
	public static final Logger logger = LogManager.getLogger("fp", StringFormatterMessageFactory.INSTANCE);
}
