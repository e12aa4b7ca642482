/*
 * Director screen: once ComprobarDirector accepts the director's id and password, it creates an
 * employee or modifies one found by its id.
 */
package src;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class JfrmDirector extends JFrame {

    private JTextField txtDirector = new JTextField(10);
    private JPasswordField txtClave = new JPasswordField(10);
    private JTextField txtId = new JTextField(10);
    /**
     * This is a plain text field because Buscar fills it with the found employee's stored password
     * so it can be edited.
     */
    private JTextField txtContraseña = new JTextField(10);
    private JTextField txtNombre = new JTextField(15);
    private JTextField txtApellidos = new JTextField(15);
    private JTextField txtDni = new JTextField(10);
    /**
     * Holds the employee found by the last search, and it is the object Modificar edits.
     */
    private Empleado emple;

    public JfrmDirector(Sucursal suc) {
        super("Empleados");
        getContentPane().setLayout(new GridLayout(0, 2, 5, 5));
        getContentPane().add(new JLabel("Director"));
        getContentPane().add(txtDirector);
        getContentPane().add(new JLabel("Contraseña del director"));
        getContentPane().add(txtClave);
        getContentPane().add(new JLabel("Empleado"));
        getContentPane().add(txtId);
        getContentPane().add(new JLabel("Contraseña"));
        getContentPane().add(txtContraseña);
        getContentPane().add(new JLabel("Nombre"));
        getContentPane().add(txtNombre);
        getContentPane().add(new JLabel("Apellidos"));
        getContentPane().add(txtApellidos);
        getContentPane().add(new JLabel("DNI"));
        getContentPane().add(txtDni);

        JButton btnCrear = new JButton("Crear empleado");
        btnCrear.addActionListener(e -> {
            // Creates an employee from the fields as typed. DirectorTest shows that the new id and
            // password then pass the opening count.
            if (director(suc)) {
                suc.CrearEmpleado(suc, txtId.getText(), txtContraseña.getText(), txtNombre.getText(),
                        txtApellidos.getText(), txtDni.getText());
                JOptionPane.showMessageDialog(this, "Empleado creado", "Empleados", JOptionPane.INFORMATION_MESSAGE);
            }
        });
        getContentPane().add(btnCrear);
        JButton btnBuscar = new JButton("Buscar empleado");
        btnBuscar.addActionListener(e -> {
            if (!director(suc)) {
                return;
            }
            // The value is assigned before the null test, so a failed search also drops any
            // employee found earlier, and Modificar then does nothing.
            emple = suc.DevuelveEmpleado(txtId.getText());
            if (emple == null) {
                JOptionPane.showMessageDialog(this, "EL USUARIO NO EXISTE", "Empleados", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // Fills the form for editing and leaves the id field as the director typed it.
            txtContraseña.setText(emple.getContraseña());
            txtNombre.setText(emple.getNombre());
            txtApellidos.setText(emple.getApellidos());
            txtDni.setText(emple.getDni());
        });
        getContentPane().add(btnBuscar);
        JButton btnModificar = new JButton("Modificar empleado");
        btnModificar.addActionListener(e -> {
            // Modificar needs both a passing director check and a prior successful search. It
            // passes the form's current values, id included, to ModificarEmpleado for that
            // employee.
            if (director(suc) && emple != null) {
                suc.ModificarEmpleado(emple, txtId.getText(), txtContraseña.getText(), txtNombre.getText(),
                        txtApellidos.getText(), txtDni.getText());
                JOptionPane.showMessageDialog(this, "Empleado modificado", "Empleados", JOptionPane.INFORMATION_MESSAGE);
            }
        });
        getContentPane().add(btnModificar);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Every button calls this, so the credentials are checked again on each press. On refusal it
     * shows the error itself, so callers only need to stop.
     */
    private boolean director(Sucursal suc) {
        if (suc.ComprobarDirector(txtDirector.getText(), new String(txtClave.getPassword()))) {
            return true;
        }
        JOptionPane.showMessageDialog(this, "El director o su contraseña no son correctos", "Empleados",
                JOptionPane.ERROR_MESSAGE);
        return false;
    }
}
