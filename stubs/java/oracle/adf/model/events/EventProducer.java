/* Stand-in for Oracle ADF's EventProducer (ADF is not served by any registry): a binding that
   fires contextual events. */
package oracle.adf.model.events;

import java.util.ArrayList;

public interface EventProducer
{
    String getId();

    /** The EventDefinitions this producer fires. */
    ArrayList getEventDefinitionsList();
}
