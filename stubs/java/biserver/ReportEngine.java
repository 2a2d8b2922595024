/* Stand-in for Oracle BI Presentation Services' query engine (a server no registry serves): one subject area,
   "Sample Sales", over a CSV file. Computes an analysis (saw:report): its columns, its filter, its prompted
   columns bound to request parameters; sums measures grouped by the attribute columns; gives HTML and logical SQL. */
package biserver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class ReportEngine {
    static final String SAW = "com.siebel.analytics.web/report/v1.1";
    static final String SAWX = "com.siebel.analytics.web/expression/v1.1";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String NONE = "*)nqgtnone(*", UNSPECIFIED = "*)nqgtu(*";
    static final String MEASURE_TABLE = "Base Facts";

    /** A restriction of one column: operator and values (a bound parameter or prompt). */
    static class Binding {
        final String op;
        final List<String> values;

        Binding(String op, List<String> values) {
            this.op = op == null || op.isEmpty() ? "in" : op;
            this.values = values;
        }

        public String toString() {
            return restricts() ? op + " " + String.join(", ", values) : "(all)";
        }

        boolean restricts() {
            return !values.isEmpty() && !NONE.equals(values.get(0)) && !UNSPECIFIED.equals(values.get(0)) && !"prompted".equals(op);
        }
    }

    /** A computed result: column formulas and rows of formatted values. */
    static class Result {
        final List<String> columns;
        final List<List<String>> rows = new ArrayList<>();

        Result(List<String> columns) {
            this.columns = columns;
        }
    }

    private final List<String> _header = new ArrayList<>();
    private final List<String[]> _rows = new ArrayList<>();

    ReportEngine(InputStream csv) throws Exception {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(csv, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                if (_header.isEmpty()) {
                    _header.addAll(Arrays.asList(line.split(",")));
                } else {
                    _rows.add(line.split(",", -1));
                }
            }
        }
    }

    static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The column index of a formula such as "Time"."Year". */
    int column(String formula) {
        int i = _header.indexOf(formula.trim().replace("\"", ""));
        if (i < 0) {
            throw new IllegalArgumentException("Unknown column " + formula);
        }
        return i;
    }

    static boolean isMeasure(String formula) {
        return formula.trim().replace("\"", "").startsWith(MEASURE_TABLE + ".");
    }

    /** "integer" when every value of the column is a whole number, "double" for measures, else "varchar". */
    String dataType(String formula) {
        int c = column(formula);
        if (isMeasure(formula)) {
            return "double";
        }
        return _rows.stream().allMatch(r -> r[c].matches("-?\\d+")) ? "integer" : "varchar";
    }

    static List<Element> children(Node parent, String ns, String name) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ns.equals(n.getNamespaceURI()) && name.equals(n.getLocalName())) {
                list.add((Element)n);
            }
        }
        return list;
    }

    /** The descendants of a document or element with a name, in a namespace (null: none). */
    static List<Element> all(Node parent, String ns, String name) {
        NodeList nodes = parent instanceof Document ? ((Document)parent).getElementsByTagNameNS(ns, name)
                                                    : ((Element)parent).getElementsByTagNameNS(ns, name);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element)nodes.item(i));
        }
        return list;
    }

    private static String type(Element e) {
        String t = e.getAttributeNS(XSI, "type");
        return t.substring(t.indexOf(':') + 1);
    }

    private static String formula(Element e) {
        return all(e, SAWX, "expr").get(0).getTextContent().trim();
    }

    static List<String> columns(Document report) {
        List<String> cols = new ArrayList<>();
        for (Element c : all(report, SAW, "column")) {
            cols.add(formula(c));
        }
        return cols;
    }

    static Element filter(Document report) {
        List<Element> f = all(report, SAW, "filter");
        return f.isEmpty() ? null : children(f.get(0), SAWX, "expr").stream().findFirst().orElse(null);
    }

    /** Columns that request parameters may restrict, with {operator, type}: prompted filters and the analysis's prompts. */
    static Map<String, String[]> promptedColumns(Document report) {
        Map<String, String[]> cols = new LinkedHashMap<>();
        for (Element e : all(report, SAWX, "expr")) {
            if ("special".equals(type(e)) && "prompted".equals(e.getAttribute("op"))) {
                cols.putIfAbsent(formula(e), new String[] {"in", "prompted"});
            }
        }
        for (Element p : all(report, SAW, "prompt")) {
            cols.putIfAbsent(formula(p), new String[] {p.getAttribute("operator"), type(p)});
        }
        return cols;
    }

    /** Runs the analysis: rows passing its filter, the extra filter and the bindings of its prompted columns. */
    Result run(Document report, Map<String, Binding> params, Element extraFilter) {
        List<String> cols = columns(report);
        Element filter = filter(report);
        Set<String> prompted = promptedColumns(report).keySet();
        TreeMap<List<String>, BigDecimal[]> groups = new TreeMap<>(ReportEngine::compareKeys);
        for (String[] row : _rows) {
            if ((filter != null && !test(filter, row)) || (extraFilter != null && !test(extraFilter, row))) {
                continue;
            }
            boolean pass = true;
            for (String col : prompted) {
                Binding b = params.get(col);
                pass &= b == null || match(b.op, row[column(col)], b.values);
            }
            if (!pass) {
                continue;
            }
            List<String> key = new ArrayList<>();
            for (String c : cols) {
                if (!isMeasure(c)) {
                    key.add(row[column(c)]);
                }
            }
            BigDecimal[] sums = groups.computeIfAbsent(key, k -> new BigDecimal[cols.size()]);
            for (int i = 0; i < cols.size(); i++) {
                if (isMeasure(cols.get(i))) {
                    BigDecimal v = new BigDecimal(row[column(cols.get(i))]);
                    sums[i] = sums[i] == null ? v : sums[i].add(v);
                }
            }
        }
        Result result = new Result(cols);
        groups.forEach((key, sums) -> {
            List<String> out = new ArrayList<>();
            int k = 0;
            for (int i = 0; i < cols.size(); i++) {
                out.add(isMeasure(cols.get(i)) ? sums[i].toPlainString() : key.get(k++));
            }
            result.rows.add(out);
        });
        return result;
    }

    /** The sum of a measure over the rows that every binding admits. */
    BigDecimal sum(String measure, Map<String, Binding> bindings) {
        BigDecimal total = BigDecimal.ZERO;
        for (String[] row : _rows) {
            boolean pass = true;
            for (Map.Entry<String, Binding> b : bindings.entrySet()) {
                pass &= match(b.getValue().op, row[column(b.getKey())], b.getValue().values);
            }
            if (pass) {
                total = total.add(new BigDecimal(row[column(measure)]));
            }
        }
        return total;
    }

    private static int compareKeys(List<String> a, List<String> b) {
        for (int i = 0; i < a.size(); i++) {
            int c = compare(a.get(i), b.get(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    static int compare(String a, String b) {
        try {
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim()));
        } catch (NumberFormatException notNumbers) {
            return a.compareTo(b);
        }
    }

    private static List<String> values(Element e) {
        List<String> values = new ArrayList<>();
        for (Element v : children(e, SAWX, "value")) {
            values.add(v.getTextContent());
        }
        return values;
    }

    /** Evaluates a filter expression on a row; prompted filters admit every row (their bindings apply apart). */
    boolean test(Element e, String[] row) {
        String type = type(e);
        String op = e.getAttribute("op");
        List<Element> args = children(e, SAWX, "expr");
        switch (type) {
            case "logical":
                if ("not".equals(op)) {
                    return !test(args.get(0), row);
                }
                boolean and = "and".equals(op);
                for (Element a : args) {
                    if (test(a, row) != and) {
                        return !and;
                    }
                }
                return and;
            case "special":
                if ("prompted".equals(op)) {
                    return true;
                }
                break;
            case "comparison":
            case "list":
                return match(op, row[column(args.get(0).getTextContent())], values(e));
            default:
        }
        throw new IllegalArgumentException("Unsupported filter expression " + type + " " + op);
    }

    static boolean match(String op, String cell, List<String> values) {
        if (!new Binding(op, values).restricts()) {
            return true;
        }
        String v = values.get(0);
        switch (op == null || op.isEmpty() ? "in" : op) {
            case "in":
            case "equal":
            case "eq":
                return values.stream().anyMatch(x -> compare(cell, x) == 0);
            case "notIn":
            case "notEqual":
                return values.stream().noneMatch(x -> compare(cell, x) == 0);
            case "between":
                return compare(cell, v) >= 0 && compare(cell, values.get(1)) <= 0;
            case "less":
                return compare(cell, v) < 0;
            case "lessOrEqual":
                return compare(cell, v) <= 0;
            case "greater":
                return compare(cell, v) > 0;
            case "greaterOrEqual":
                return compare(cell, v) >= 0;
            default:
                throw new IllegalArgumentException("Unsupported operator " + op);
        }
    }

    /** The logical SQL of an analysis: SELECT its columns FROM its subject area WHERE its (non-prompted) filters. */
    static String sql(Document report) {
        List<String> cols = columns(report);
        StringBuilder sql = new StringBuilder("SELECT ");
        List<String> order = new ArrayList<>();
        for (int i = 0; i < cols.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(cols.get(i)).append(" s_").append(i + 1);
            if (!isMeasure(cols.get(i))) {
                order.add(String.valueOf(i + 1));
            }
        }
        sql.append(" FROM ").append(all(report, SAW, "criteria").get(0).getAttribute("subjectArea"));
        Element filter = filter(report);
        String where = filter == null ? null : sql(filter);
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (!order.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", order));
        }
        return sql.toString();
    }

    private static String sql(Element e) {
        String op = e.getAttribute("op");
        List<Element> args = children(e, SAWX, "expr");
        switch (type(e)) {
            case "logical":
                List<String> parts = new ArrayList<>();
                for (Element a : args) {
                    String s = sql(a);
                    if (s != null) {
                        parts.add(s);
                    }
                }
                if (parts.isEmpty()) {
                    return null;
                }
                return "not".equals(op) ? "NOT (" + parts.get(0) + ")" : "(" + String.join(") " + op.toUpperCase() + " (", parts) + ")";
            case "comparison":
            case "list":
                String col = args.get(0).getTextContent().trim();
                List<String> lits = new ArrayList<>();
                for (String v : values(e)) {
                    lits.add(v.matches("-?\\d+(\\.\\d+)?") ? v : "'" + v.replace("'", "''") + "'");
                }
                String symbol = Map.of("equal", "=", "notEqual", "<>", "less", "<", "lessOrEqual", "<=", "greater", ">",
                                       "greaterOrEqual", ">=", "in", "IN", "notIn", "NOT IN", "between", "BETWEEN").get(op);
                if (symbol == null) {
                    throw new IllegalArgumentException("Unsupported operator " + op);
                }
                return col + " " + symbol + " " + (op.equals("between") ? lits.get(0) + " AND " + lits.get(1)
                                                   : op.equals("in") || op.equals("notIn") ? "(" + String.join(", ", lits) + ")" : lits.get(0));
            default:
                return null; // prompted: bound per request
        }
    }

    /**
     * Only the operators in this table are mapped, and goOp throws on any other. Presentation
     * Services' Go URL prompts also accept operators such as like, bwith, ewith, top and bottom,
     * so those terms fail here instead of filtering.
     */
    private static final String[][] GO_OPS = {{"in", "eq"}, {"notIn", "neq"}, {"between", "bet"}, {"less", "lt"},
        {"lessOrEqual", "le"}, {"greater", "gt"}, {"greaterOrEqual", "ge"}};

    private static String goOp(String op, int from) {
        String key = op == null || op.isEmpty() ? "in" : "equal".equals(op) ? "in" : "notEqual".equals(op) ? "notIn" : op;
        for (String[] pair : GO_OPS) {
            if (pair[from].equals(key)) {
                return pair[1 - from];
            }
        }
        throw new IllegalArgumentException("Unsupported operator " + op);
    }

    /** BI's prompts expression (Go URL form): P0=count, then per restriction Pn=operator, Pn+1=column, Pn+2="k v1 .. vk". */
    static String promptsExpression(Map<String, Binding> bindings) {
        List<String[]> terms = new ArrayList<>();
        for (Map.Entry<String, Binding> b : bindings.entrySet()) {
            if (b.getValue().restricts()) {
                StringBuilder values = new StringBuilder().append(b.getValue().values.size());
                for (String v : b.getValue().values) {
                    values.append(' ').append(v.contains(" ") || v.contains("\"") ? "\"" + v.replace("\"", "\"\"") + "\"" : v);
                }
                terms.add(new String[] {goOp(b.getValue().op, 0), b.getKey(), values.toString()});
            }
        }
        StringBuilder expr = new StringBuilder("P0=").append(terms.size());
        int n = 1;
        for (String[] t : terms) {
            for (String part : t) {
                expr.append("&P").append(n++).append('=').append(URLEncoder.encode(part, StandardCharsets.UTF_8));
            }
        }
        return expr.toString();
    }

    /** The bindings of a prompts expression, from its decoded request parameters. */
    static Map<String, Binding> parsePromptsExpression(Function<String, String> param) {
        Map<String, Binding> bindings = new LinkedHashMap<>();
        int count = param.apply("P0") == null ? 0 : Integer.parseInt(param.apply("P0").trim());
        for (int i = 0; i < count; i++) {
            List<String> tokens = new ArrayList<>();
            Matcher m = Pattern.compile("\"((?:[^\"]|\"\")*)\"|(\\S+)").matcher(param.apply("P" + (3 * i + 3)));
            while (m.find()) {
                tokens.add(m.group(1) != null ? m.group(1).replace("\"\"", "\"") : m.group(2));
            }
            bindings.put(param.apply("P" + (3 * i + 2)).trim(), new Binding(goOp(param.apply("P" + (3 * i + 1)).trim(), 1),
                                                                     tokens.subList(1, 1 + Integer.parseInt(tokens.get(0)))));
        }
        return bindings;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String table(Result r) {
        StringBuilder html = new StringBuilder("<table class=\"PTChildPivotTable\"><tr>");
        for (String c : r.columns) {
            html.append("<th>").append(escape(c)).append("</th>");
        }
        html.append("</tr>");
        for (List<String> row : r.rows) {
            html.append("<tr>");
            for (String v : row) {
                html.append("<td>").append(escape(v)).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table>").toString();
    }
}
