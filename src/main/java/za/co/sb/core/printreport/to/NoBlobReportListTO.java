/*
 * Converts a list of report transfer objects to and from the generic Data tree, with each element
 * stored as a child node keyed "ReportListTO.<n>". returnAsData walks the list in order and hands
 * each element to TransferObjectUtil. returnInstanceFromData reverses this: it creates each
 * child's object by reflection from the class name stored in that child, then fills it through
 * TransferObjectUtil.
 */
package za.co.sb.core.printreport.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class NoBlobReportListTO implements TransferObject
{

	private static final long serialVersionUID = 2990979792410174814L;

	/**
	 * Null until set; while null, returnAsData writes no children at all.
	 */
	private List <NoBlobReportTO> reportListTO;

	
	/**
	 * Returns this TransferObject to 'data' representation
	 */
	public Data returnAsData()
	{
		Data data = new DataImpl();
				
		data.setDTOClassName( this.getClass().getName() );
		
		if (this.getReportListTO() != null)
		{
			// index moves on only when addChild succeeds, so an element whose conversion throws
			// NullValueException is logged and skipped without leaving a gap. With three elements
			// and the second failing, the keys written are ReportListTO.0 and ReportListTO.1.
			for (int i = 0, index = 0; i < this.getReportListTO().size(); i++)
			{
				try 
				{
					data.addChild("ReportListTO." + index, TransferObjectUtil.returnAsData(this.getReportListTO().get(i)));
					index++;
				}
				catch(NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}

		
		return data;
	}

	/**
	 * Returns this Data instance to TransferObject of 'type' representation
	 */
	public TransferObject returnInstanceFromData(Data data)
	{
		// Only a Data whose stored class name equals this class is accepted; any other one falls
		// through to the exception at the end.
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			NoBlobReportListTO instance = new NoBlobReportListTO();
		
			try
			{

				List ReportListTOKeys = data.getChildrenKeyList();
				ArrayList ReportListTOList = new ArrayList();
				Class reportListTOClass = null;
				TransferObject reportListTOTO = null;
				for (int i = 0; i < ReportListTOKeys.size(); i++)
				{
					// only keys that start with "ReportListTO"
					if (((String)ReportListTOKeys.get(i)).indexOf("ReportListTO") > -1 && ((String)ReportListTOKeys.get(i)).indexOf("ReportListTO" ) < 1)
					{
						try 
						{

							// The element type comes from the child's own stored class name, which
							// must name a class with an accessible no-argument constructor.
							// Reflection failures are logged and rethrown unchecked.
							reportListTOClass = Class.forName(data.getChild((String)ReportListTOKeys.get(i)).getDTOClassName());

							reportListTOTO = (TransferObject) reportListTOClass.newInstance();
							// The numeric suffix after the dot is the insert position, and
							// ArrayList.add(int, E) requires it not to exceed the count already
							// added. Keys 0, 1 and 2 arriving in that order fill positions 0, 1
							// and 2.
							ReportListTOList.add(Integer.parseInt(((String)ReportListTOKeys.get(i)).split("\\.")[1]),  TransferObjectUtil.returnInstanceFromData(reportListTOTO, data.getChild((String)ReportListTOKeys.get(i))));

						}
						catch (ClassNotFoundException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}

				// Only reached if no KeyNotFoundException was thrown earlier; otherwise the
				// returned instance keeps a null list.
				instance.setReportListTO(ReportListTOList);

			}
			catch (KeyNotFoundException ex)
			{
			}		
			
			return instance;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}
	
	public List<NoBlobReportTO> getReportListTO() {
		return reportListTO;
	}

	public void setReportListTO(List<NoBlobReportTO> reportListTO) {
		this.reportListTO = reportListTO;
	}
}
