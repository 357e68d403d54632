// Plain stand-in for the admin server: base of its admin MBeans, answering from what calls gave and from the data file.
package standin;

import com.sybase.sup.admin.context.AdminContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.PaginationResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ReflectionException;

/**
 * An operation arrives as the client sends it: its name, the context, then the arguments, with
 * their type names as signature. A public method of the subclass with that name and signature
 * answers it; the SUPAdminException it throws reaches the client as it is. Any other operation is
 * answered by the verb its name starts with; the rest of the name is the property, and the
 * arguments before the last one are keys:
 * <ul>
 * <li>set, enable: keeps the last argument; get and is (without a trailing Enable or Enabled) with
 * the same keys answer it.</li>
 * <li>create, add: adds the last argument (each of a collection, when the property ends in s) to
 * the list of the property in plural; get of the plural lists it, get of the singular with a name
 * as last key finds the item of that name. An item already there is a DUPLICATE error.</li>
 * <li>update: replaces the item of the same name in that list (DOES_NOT_EXIST when it is not
 * there), or keeps the value as set does when there is no such list.</li>
 * <li>delete, remove: takes the items named by the last argument out of that list; one that is
 * not there is a DOES_NOT_EXIST error. With two dates as its arguments, it takes out the items
 * whose time lies between them (see between).</li>
 * </ul>
 * What no call gave comes from the data file, under "&lt;type&gt;.&lt;property&gt;" (for example
 * SUPCluster.Servers), and a list there (or the items of a PaginationResult) is where a list
 * starts. A get with an offset and a length among its arguments answers that page of a list or
 * PaginationResult. Anything else answers
 * null. Values are told apart by getName() where they have one, else by equals. Everything is
 * kept per context (the names below the server).
 */
public abstract class StandInMBean implements DynamicMBean {

	protected final Map<List<Object>, Object> memory = new HashMap<List<Object>, Object>();

	protected Map<String, ?> data = Collections.emptyMap();

	/**
	 * The MBean type, the class name without StandIn.
	 */
	public String type() {
		return getClass().getSimpleName().replace("StandIn", "");
	}

	void use(Map<String, ?> data) {
		this.data = data;
	}

	public synchronized Object invoke(String operation, Object[] params, String[] signature)
			throws MBeanException, ReflectionException {
		try {
			Method own = own(operation, signature);
			if (own != null) return own.invoke(this, params);
			return answer(operation, scope((AdminContext) params[0]), Arrays.copyOfRange(params, 1, params.length));
		} catch (InvocationTargetException e) {
			throw new MBeanException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
		} catch (SUPAdminException e) {
			throw new MBeanException(e);
		} catch (ReflectiveOperationException e) {
			throw new ReflectionException(e);
		}
	}

	private Method own(String operation, String[] signature) throws ClassNotFoundException {
		Class<?>[] types = new Class<?>[signature.length];
		for (int i = 0; i < types.length; i++)
			types[i] = typeNamed(signature[i]);
		try {
			Method method = getClass().getMethod(operation, types);
			return method.getDeclaringClass().isAssignableFrom(StandInMBean.class) ? null : method;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private static Class<?> typeNamed(String name) throws ClassNotFoundException {
		for (Class<?> primitive : new Class<?>[] { boolean.class, byte.class, char.class, short.class, int.class,
				long.class, float.class, double.class })
			if (primitive.getName().equals(name)) return primitive;
		return Class.forName(name);
	}

	/**
	 * The names of the context and its parents below the server, e.g. "cluster/domain/".
	 */
	protected static String scope(AdminContext context) {
		String scope = "";
		for (AdminContext c = context; c != null && c.getParent() != null; c = c.getParent())
			scope = c.getName() + "/" + scope;
		return scope;
	}

	protected Object answer(String operation, String scope, Object[] args) throws SUPAdminException {
		String verb = operation.replaceFirst("[A-Z].*", "");
		String property = operation.substring(verb.length());
		switch (verb) {
		case "get":
		case "list":
			return get(scope, property, args);
		case "is":
			return get(scope, property.replaceFirst("Enabled?$", ""), args);
		case "set":
		case "enable":
			set(scope, property, args);
			return null;
		case "create":
		case "add":
			add(scope, property, args);
			return null;
		case "update":
			update(scope, property, args);
			return null;
		case "delete":
		case "remove":
			remove(scope, property, args);
			return null;
		default:
			return null;
		}
	}

	/**
	 * What identifies a value: its name where it has getName(), else the value itself.
	 */
	protected static Object keyOf(Object value) {
		try {
			return value.getClass().getMethod("getName").invoke(value);
		} catch (Exception e) {
			return value;
		}
	}

	protected static List<Object> key(String scope, String property, Object... keys) {
		List<Object> key = new ArrayList<Object>(Arrays.asList(scope, property));
		for (Object k : keys)
			key.add(keyOf(k));
		return key;
	}

	protected Object data(String property) {
		return data.get(type() + "." + property);
	}

	private static String plural(String property) {
		return property.endsWith("s") ? property : property + "s";
	}

	private static Object[] head(Object[] args) {
		return Arrays.copyOf(args, Math.max(0, args.length - 1));
	}

	protected Object get(String scope, String property, Object... args) {
		int page = 0;
		while (page + 1 < args.length && !(args[page] instanceof Number && args[page + 1] instanceof Number))
			page++;
		Object[] keys = args;
		if (page + 1 < args.length) {
			keys = new Object[args.length - 2];
			System.arraycopy(args, 0, keys, 0, page);
			System.arraycopy(args, page + 2, keys, page, args.length - page - 2);
		} else page = -1;
		List<Object> key = key(scope, property, keys);
		Object value;
		if (memory.containsKey(key)) value = memory.get(key);
		else if (keys.length > 0 && (value = find(list(scope, plural(property), head(keys), false), keys[keys.length - 1])) != null)
			return value;
		else value = data(property);
		if (page >= 0) return page(value, (Number) args[page], (Number) args[page + 1]);
		return value instanceof List ? new ArrayList<Object>((List<?>) value) : value;
	}

	/**
	 * The items from offset, at most length of them, of a list or PaginationResult.
	 */
	protected static Object page(Object value, Number offset, Number length) {
		if (!(value instanceof Collection) && !(value instanceof PaginationResult)) return value;
		List<?> all = new ArrayList<Object>(value instanceof PaginationResult ? ((PaginationResult<?>) value).getItems()
				: (Collection<?>) value);
		int from = (int) Math.min(Math.max(0, offset.longValue()), all.size());
		List<Object> items = new ArrayList<Object>(all.subList(from, (int) Math.min(all.size(), from + length.longValue())));
		if (!(value instanceof PaginationResult)) return items;
		PaginationResult<Object> result = new PaginationResult<Object>();
		result.setItems(items);
		result.setTotalCount(all.size());
		return result;
	}

	protected void set(String scope, String property, Object... args) {
		if (args.length > 0) memory.put(key(scope, property, head(args)), args[args.length - 1]);
	}

	/**
	 * The list kept under the property and keys; one from the data file, or an empty one when
	 * create is set, is kept from then on. Null when there is none.
	 */
	@SuppressWarnings("unchecked")
	protected List<Object> list(String scope, String property, Object[] keys, boolean create) {
		List<Object> key = key(scope, property, keys);
		Object value = memory.get(key);
		if (value instanceof List) return (List<Object>) value;
		if (value == null) value = data(property);
		if (value instanceof PaginationResult) value = ((PaginationResult<?>) value).getItems();
		if (!(value instanceof Collection) && !create) return null;
		List<Object> list = value instanceof Collection ? new ArrayList<Object>((Collection<?>) value) : new ArrayList<Object>();
		memory.put(key, list);
		return list;
	}

	private static int indexOf(List<Object> list, Object item) {
		Object key = keyOf(item);
		for (int i = 0; list != null && i < list.size(); i++)
			if (Objects.equals(keyOf(list.get(i)), key)) return i;
		return -1;
	}

	private static Object find(List<Object> list, Object item) {
		int i = indexOf(list, item);
		return i < 0 ? null : list.get(i);
	}

	private static Collection<?> each(String property, Object value) {
		return value instanceof Collection && property.endsWith("s") ? new ArrayList<Object>((Collection<?>) value)
				: Collections.singletonList(value);
	}

	protected void add(String scope, String property, Object... args) throws SUPAdminException {
		if (args.length == 0) return;
		List<Object> list = list(scope, plural(property), head(args), true);
		for (Object item : each(property, args[args.length - 1])) {
			if (indexOf(list, item) >= 0) throw error(property, TRANSITION.CREATING, STATE.DUPLICATE, item);
			list.add(item);
		}
	}

	protected void update(String scope, String property, Object... args) throws SUPAdminException {
		if (args.length == 0) return;
		List<Object> list = list(scope, plural(property), head(args), false);
		Object item = args[args.length - 1];
		if (list == null) {
			set(scope, property, args);
			return;
		}
		int i = indexOf(list, item);
		if (i < 0) throw error(property, TRANSITION.UPDATING, STATE.DOES_NOT_EXIST, item);
		list.set(i, item);
	}

	protected void remove(String scope, String property, Object... args) throws SUPAdminException {
		if (args.length == 2 && args[0] instanceof Date && args[1] instanceof Date) {
			List<Object> list = list(scope, plural(property), new Object[0], false);
			if (list != null) list.removeAll(between(list, (Date) args[0], (Date) args[1]));
			return;
		}
		if (args.length == 0) return;
		List<Object> list = list(scope, plural(property), head(args), false);
		for (Object item : each(property, args[args.length - 1])) {
			int i = indexOf(list, item);
			if (i < 0) throw error(property, TRANSITION.DELETING, STATE.DOES_NOT_EXIST, item);
			list.remove(i);
		}
	}

	/**
	 * The items whose time (getTime()) lies from start to end, either of which may be null.
	 */
	protected static List<Object> between(Collection<?> items, Date start, Date end) {
		List<Object> between = new ArrayList<Object>();
		for (Object item : items) {
			Object time;
			try {
				time = item.getClass().getMethod("getTime").invoke(item);
			} catch (Exception e) {
				continue;
			}
			if (time instanceof Date && within((Date) time, start, end)) between.add(item);
		}
		return between;
	}

	/**
	 * Whether the time lies from start to end, either of which may be null.
	 */
	protected static boolean within(Date time, Date start, Date end) {
		return (start == null || !time.before(start)) && (end == null || !time.after(end));
	}

	/**
	 * The server's error about the item of a property, e.g. DOMAIN CREATING FAILED because DOMAIN
	 * DUPLICATE; a property that names no SUBJECT is an OBJECT.
	 */
	protected static SUPAdminException error(String property, TRANSITION transition, STATE state, Object item) {
		SUBJECT subject;
		try {
			subject = SUBJECT.valueOf(property.replaceFirst("s$", "").replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase());
		} catch (IllegalArgumentException e) {
			subject = SUBJECT.OBJECT;
		}
		SUPAdminException e = new SUPAdminException(subject, transition, STATE.FAILED, String.valueOf(keyOf(item)));
		e.addReason(subject, state);
		return e;
	}

	public MBeanInfo getMBeanInfo() {
		return new MBeanInfo(getClass().getName(), "Stand-in of the " + type() + " MBean", null, null, null, null);
	}

	public Object getAttribute(String attribute) throws AttributeNotFoundException {
		throw new AttributeNotFoundException(attribute);
	}

	public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
		throw new AttributeNotFoundException(attribute.getName());
	}

	public AttributeList getAttributes(String[] attributes) {
		return new AttributeList();
	}

	public AttributeList setAttributes(AttributeList attributes) {
		return new AttributeList();
	}
}
