package app.serial;

import app.barcode.BarcodeData;
import app.model.base.AbstractToggle;
import app.model.base.Item;
import app.model.base.ModelUtils;
import app.model.base.Titled;
import app.util.StringUtils;
import domain.resource.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.SneakyThrows;
import net.taldatix.core.domain.monitorization.exception.ValidationException;

/**
 * Equality and hashing use only uuid, which is random per instance, so two serials with the same
 * code or id are still different.
 */
public class SerialNumber extends AbstractToggle implements Titled, Cloneable, Item {
    private long id;
    private String code; // número de serie
    private int tempQuantity;
    private String uuid = UUID.randomUUID().toString();

    public SerialNumber() {
    }

    /**
     * Treats the trailing run of digits as a decimal counter: "AB129" becomes "AB130" and "AB199"
     * becomes "AB200". It returns null when there are no trailing digits ("AB", "") or when they
     * are all '9' ("A99", "999"), because the counter would need an extra digit.
     */
    private String incrementCode(String code) {
        // Convertir el String en un array de caracteres para poder manipularlo
        char[] codeArray = code.toCharArray();

        // Empezar a buscar desde el último caracter
        int i = codeArray.length - 1;

        // Mientras encontremos dígitos al final (empezando desde el último carácter), los cambiamos por '0' y avanzamos hacia la izquierda
        while (i >= 0) {
            char currentChar = codeArray[i];
            if (Character.isDigit(currentChar)) {
                if (currentChar == '9') {
                    // Si es '9', continuar retrocediendo; se pondrá a '0' después
                    i--;
                } else {
                    // Si no es '9', simplemente incrémentalo y detente
                    int digit = Integer.parseInt(String.valueOf(currentChar));
                    digit++;
                    StringBuilder sb = new StringBuilder(code);
                    // The digit was at most 8 before the increment, so it is still a single
                    // character.
                    sb.setCharAt(i, String.valueOf(digit).charAt(0));

                    // Cambiar los dígitos restantes a '0'
                    for (int j = i + 1; j < codeArray.length; j++) {
                        // Every position right of i held '9', so resetting them to '0' completes
                        // the carry.
                        sb.setCharAt(j, '0');
                    }

                    return sb.toString();
                }
            } else {
                // Si encontramos un caracter que no es dígito, paramos el bucle
                break;
            }
        }

        // Si no hay dígito que se pueda incrementar, devolver null
        return null;
    }

    /**
     * Every constructor except the no-arg one calls this, so those can never build a serial with a
     * blank code.
     */
    private void validate() {
        if (!isChecked()) {
            throw new ValidationException("SerialNumber -> No válido");
        }
    }

    @Override
    public String getTitle() {
        // The title is the uuid, not the serial code.
        return uuid;
    }

    @Override
    public boolean isChecked() {
        return StringUtils.isNotBlank(code);
    }

    public boolean isNew() {
        // An id of zero marks the serial as new.
        return id == 0;
    }

    @Override
    @SneakyThrows
    public SerialNumber clone() {
        // This is a shallow copy that keeps the uuid, so the clone equals the original. The copy
        // constructor gives a new uuid instead.
        return (SerialNumber) super.clone();
    }

    // Genera un bloque de tempQuantity números de serie incrementando los dígitos finales del código
    public List<SerialNumber> generateSequence() {
        List<SerialNumber> generatedSerials = new ArrayList<>();
        generatedSerials.add(this); // El primer número de serie es el original
        if (tempQuantity <= 0) {
            // nada
        } else {
            // The original counts as the first serial of the block.
            tempQuantity--;
            String currentCode = this.code;

            for (int i = 0; i < tempQuantity; i++) {
                String incrementedCode = incrementCode(currentCode);
                if (incrementedCode != null) {
                    // Each generated serial gets a fresh uuid and id 0.
                    SerialNumber newSerialNumber = new SerialNumber(incrementedCode);
                    generatedSerials.add(newSerialNumber);
                    currentCode = incrementedCode;
                } else {
                    // The loop condition rereads tempQuantity, so zeroing it ends the loop and the
                    // list comes out shorter than requested.
                    this.tempQuantity = 0;
                }
            }
        }
        // This always runs, so calling the method again returns only this serial.
        setTempQuantity(0);
        return generatedSerials;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SerialNumber)) return false;
        SerialNumber that = (SerialNumber) o;
        return Objects.equals(uuid, that.uuid);
    }

    public String getSerialCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    public int getTempQuantity() {
        return tempQuantity;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setTempQuantity(final int tempQuantity) {
        this.tempQuantity = tempQuantity;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String toString() {
        return "SerialNumber(uuid=" + this.getTitle() + ", id=" + this.getId() + ", code=" + this.getSerialCode() + ", tempQuantity=" + this.getTempQuantity() + ")";
    }

    /**
     * Copies id and code, but not uuid or tempQuantity, so the copy is not equal to the original.
     */
    public SerialNumber(final SerialNumber original) {
        this();
        this.id = original.getId();
        this.code = original.getSerialCode();
        this.validate();
    }

    public SerialNumber(final String code) {
        this();
        this.code = code;
        this.validate();
    }

    public SerialNumber(BarcodeData data) {
        // Prefers the barcode's serial number and falls back to its code. The constructor throws
        // if both are blank.
        this(StringUtils.isNotBlank(data.getSerialNumber()) ? data.getSerialNumber() : data.getCode());
    }

    @Override
    public Resource getInfo() {
        return ModelUtils.getDetail(this);
    }

    @Override
    public String getName() {
        return ModelUtils.getLabel(this);
    }
}
